/*
 * Immutable record of a message, name, url and integer status, held once in each
 * ElectionCountingResponse.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionCountingSection(
    val message: String,
    val name: String,
    val status: Int,
    val url: String
)
