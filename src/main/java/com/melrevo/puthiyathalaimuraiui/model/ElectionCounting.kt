/*
 * Immutable record of three non-null strings and an Int status.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionCounting(
    val message: String,
    val url: String,
    val status: Int,
    val name: String
)
