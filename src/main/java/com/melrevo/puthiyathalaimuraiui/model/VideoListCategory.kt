/*
 * Describes one category by id, name, type and count, with its VideoListPrograme entries.
 */
package com.melrevo.puthiyathalaimuraiui.model

/**
 * count is a stored field and is not derived from the programes list's size.
 */
data class VideoListCategory(
    val category_id: Int,
    val categoryname: String,
    val type: Int,
    val count: Int,
    val programes: List<VideoListPrograme>
)
