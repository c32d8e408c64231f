/*
 * A callback that delivers a live blog comment response as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface LiveBlogLikeCommentInterface {
    fun onLiveBlogCommentResponse(response:String)
}
