/*
 * A callback that delivers a comment response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface CommentInterface {
    fun onCommentResponse(response:String)
}
