/*
 * Carries one page of category news plus paging counters, a status code and message, and category
 * and latest lists.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NewsCategoryListSection(
    val current_page: Int,
    val message: String,
    val news: List<NewsCategoryListNew>,
    val categories: List<HomeCategoryList>,
    val latest: List<HomeCategoryList>,
    val status: Int,
    val total_count: Int,
    val total_pages: Int
)
