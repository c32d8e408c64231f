/*
 * Holds a list of Blog items with status, message, name and url; unlike LiveBlogSection it has no
 * blogurl.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LiveBlogTopicSection(
    val blog: List<Blog>,
    val message: String,
    val name: String,
    val status: Int,
    val url: String
)
