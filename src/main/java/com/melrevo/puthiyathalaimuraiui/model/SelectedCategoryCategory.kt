/*
 * Groups a list of NewsCategoryListNew results under one category id and name.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class SelectedCategoryCategory(
    val category_id: Int,
    val categoryname: String,
    val result: List<NewsCategoryListNew>
)
