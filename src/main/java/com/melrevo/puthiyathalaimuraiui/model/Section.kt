/*
 * Immutable section record with name, url, videoid, apikey, message and an integer status.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class Section(
    val apikey: String,
    val message: String,
    val name: String,
    val status: Int,
    val url: String,
    val videoid: String
)
