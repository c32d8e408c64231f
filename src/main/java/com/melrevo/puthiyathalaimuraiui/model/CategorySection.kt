/*
 * A category payload: the CategoryList entries plus Int status and total_count values.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class CategorySection(
    val categories: List<CategoryList>,
    val status: Int,
    val total_count: Int
)
