/*
 * Groups a list of HomeCategoryNew items under a category id, name and integer position.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.util.ArrayList

data class HomeCategory(
    val category_id: Int,
    val categoryname: String,
    val position: Int,
    val news: ArrayList<HomeCategoryNew>
)
