/*
 * A Serializable grouping of NewsCategoryListNew items under a category id, name and integer
 * position.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.io.Serializable

data class HomeCategoryList(
    val category_id: Int,
    val categoryname: String,
    val position: Int,
    val news: List<NewsCategoryListNew>
) : Serializable
