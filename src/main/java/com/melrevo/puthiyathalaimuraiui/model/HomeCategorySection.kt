/*
 * Holds a list of HomeCategory entries together with an integer status and total_count.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class HomeCategorySection(
    val categories: List<HomeCategory>,
    val status: Int,
    val total_count: Int
)
