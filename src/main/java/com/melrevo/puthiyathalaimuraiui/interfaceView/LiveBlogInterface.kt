/*
 * A callback that delivers a live blog response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface LiveBlogInterface {
    fun onLiveBlogResponse(response:String)
}
