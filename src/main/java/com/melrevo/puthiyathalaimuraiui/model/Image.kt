/*
 * Holds three string variants of one image, named large, medium and small.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class Image(
    val large: String,
    val medium: String,
    val small: String
)
