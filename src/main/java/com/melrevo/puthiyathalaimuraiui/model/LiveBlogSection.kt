/*
 * Bundles a list of LiveBlog entries with status, message, name, url and blogurl values.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LiveBlogSection(
    val blog: List<LiveBlog>,
    val message: String,
    val name: String,
    val blogurl: String,
    val status: Int,
    val url: String
)
