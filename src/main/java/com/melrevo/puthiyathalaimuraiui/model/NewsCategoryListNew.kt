/*
 * Holds one news entry of a category listing: text, image and video links, comments and category
 * tags.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.io.Serializable

/**
 * Serializable for Java object serialization; listPosition is its only var, so it alone can change
 * after construction.
 */
data class NewsCategoryListNew(
    val categories: List<NewsCategoryListCategory>,
    val content: String,
    val date: String,
    val entry_id: Int,
    val excerpt: String,
    val youtube_videoid: String,
    val heading: String,
    val comments: List<Comment>,
    val comment_count: Int,
    val image: List<NewsCategoryListImage>,
    val more_images: List<Any>,
    val newsurl: String,
    val permalink: String,
    val title: String,
    val video: String,
    var listPosition: Int,
    val webp_images: List<NewsCategoryListWebpImage>,
    val youtube_video: String,
) : Serializable
