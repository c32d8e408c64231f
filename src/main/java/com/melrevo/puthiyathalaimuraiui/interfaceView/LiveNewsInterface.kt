/*
 * A callback that delivers a live news response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface LiveNewsInterface {
    fun onLiveNewsInterface(response:String)
}
