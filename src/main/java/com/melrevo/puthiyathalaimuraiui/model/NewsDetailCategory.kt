/*
 * Pairs a category id, held as a string, with its display name.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NewsDetailCategory(
    val cat_id: String,
    val name: String
)
