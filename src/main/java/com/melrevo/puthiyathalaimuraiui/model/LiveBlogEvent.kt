/*
 * Holds one blog entry as an immutable value; the data class bases equals, hashCode and copy on
 * all eleven fields.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LiveBlogEvent(
    val description: String,
    val eid: Int,
    val is_poll: Int,
    val dislike: Int,
    val like: Int,
    val like_status: Int,
    val dislike_status: Int,
    val poll: List<Any>,
    val title: String,
    val image: String,
    val date: String
)
