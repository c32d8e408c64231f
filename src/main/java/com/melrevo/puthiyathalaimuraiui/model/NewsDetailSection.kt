/*
 * Groups a section's name, url, status, message and lm with its news entries.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NewsDetailSection(
    val lm: String,
    val message: String,
    val name: String,
    val news: List<NewsDetailNew>,
    val status: Int,
    val url: String
)
