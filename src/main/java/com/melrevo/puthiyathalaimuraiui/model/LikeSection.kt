/*
 * Holds a message, an Int status and a url as one value.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LikeSection(
    val message: String,
    val status: Int,
    val url: String
)
