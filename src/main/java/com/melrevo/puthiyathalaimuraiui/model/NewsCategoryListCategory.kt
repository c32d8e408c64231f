/*
 * Pairs a category id, kept as a String, with its name, and is Serializable through java.io.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.io.Serializable

data class NewsCategoryListCategory(
    val cat_id: String,
    val name: String
): Serializable
