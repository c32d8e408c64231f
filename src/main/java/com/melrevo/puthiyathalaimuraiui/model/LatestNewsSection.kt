/*
 * Holds latest news items, an Int status and a String total_count.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LatestNewsSection(
    val latest: List<LatestNews>,
    val status: Int,
    val total_count: String
)
