/*
 * A category record with an Int id and two names, made Serializable for Java serialization.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.io.Serializable

data class CategoryList(
    val category_id: Int,
    val category_name: String,
    val category_name_english: String
) : Serializable
