/*
 * Holds a live blog's id, title, topics and url, with events in a mutable ArrayList.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LiveBlog(
        val event: ArrayList<LiveBlogEvent>,
        val id: Int,
        val title: String,
        val topics: String,
        val blogurl: String
)
