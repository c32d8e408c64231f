/*
 * A callback that delivers a live blog topic response as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface LiveBlogTopicInterface {
    fun onLiveBlogTopicResponse(response:String)
}
