/*
 * A callback that delivers a latest-news response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface LatestNewsInterface {
    fun onLatestNewsResponse(response:String)
}
