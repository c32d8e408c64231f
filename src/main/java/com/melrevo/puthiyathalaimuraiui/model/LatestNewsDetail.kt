/*
 * Holds one news item's full detail: text, links, categories, image lists and video fields.
 */
package com.melrevo.puthiyathalaimuraiui.model

/**
 * more_images is List<Any>, so nothing fixes its element type.
 */
data class LatestNewsDetail(
    val categories: List<Category>,
    val content: String,
    val date: String,
    val entry_id: Int,
    val excerpt: String,
    val heading: String,
    val image: List<Image>,
    val more_images: List<Any>,
    val newsurl: String,
    val permalink: String,
    val title: String,
    val video: String,
    val webp_images: List<WebpImage>,
    val youtube_video: String
)
