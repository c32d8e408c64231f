/*
 * Groups a mutable ArrayList of VideoDetailLisNew with name, status, total and url; page_no is a
 * String.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class VideoDetailLisSection(
    val name: String,
    val news: ArrayList<VideoDetailLisNew>,
    val page_no: String,
    val status: Int,
    val total: Int,
    val url: String
)
