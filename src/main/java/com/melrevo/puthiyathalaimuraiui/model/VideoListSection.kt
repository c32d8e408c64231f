/*
 * Programme categories plus status and total_count, named after JSON keys.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class VideoListSection(
        val categories: List<VideoListCategory>,
        val status: Int,
        val total_count: Int
)
