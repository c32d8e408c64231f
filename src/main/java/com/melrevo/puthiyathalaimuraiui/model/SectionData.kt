/*
 * Holds a list of NewsList items with a message, a status and a total_count.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class SectionData(
    val message: String,
    val news: List<NewsList>,
    val status: Int,
    val total_count: Int
)
