/*
 * Holds one news entry: its categories, text fields, date, entry_id, link strings, video strings
 * and three image lists.
 */
package com.melrevo.puthiyathalaimuraiui.model

/**
 * image and webp_images hold size variants in separate lists; more_images is List<Any>, so its
 * elements have no declared type.
 */
data class NewsDetailNew(
    val categories: List<NewsDetailCategory>,
    val content: String,
    val date: String,
    val entry_id: Int,
    val excerpt: String,
    val heading: String,
    val image: List<NewsDetailImage>,
    val more_images: List<Any>,
    val newsurl: String,
    val permalink: String,
    val title: String,
    val video: String,
    val webp_images: List<NewsDetailWebpImage>,
    val youtube_video: String
)
