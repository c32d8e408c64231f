/*
 * Three size variants of one image; Serializable so news entries holding a list of them can
 * serialize.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.io.Serializable

data class NewsCategoryListWebpImage(
    val large: String,
    val medium: String,
    val small: String
) : Serializable
