/*
 * A pair of callbacks that receive separate String responses for like and unlike actions.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface LiveBlogLikeUnLikeInterface {
    fun onLiveBlogLikeResponse(response: String)
    fun onLiveBlogUnLikeResponse(response: String)
}
