/*
 * Holds three image strings for one video, keyed large, medium and small.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class VideoDetailLisImage(
    val large: String,
    val medium: String,
    val small: String
)
