/*
 * Holds one page of a category listing: page number, status code, total count and a
 * SelectedCategoryData payload.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class SelectedCategorySection(
    val current_page: Int,
    val data: SelectedCategoryData,
    val status: Int,
    val total_count: Int
)
