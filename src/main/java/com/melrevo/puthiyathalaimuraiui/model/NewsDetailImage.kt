/*
 * Holds large, medium and small strings for one image.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NewsDetailImage(
    val large: String,
    val medium: String,
    val small: String
)
