/*
 * Holds large, medium and small strings, the same shape as NewsDetailImage.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NewsDetailWebpImage(
    val large: String,
    val medium: String,
    val small: String
)
