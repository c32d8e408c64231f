/*
 * An immutable record that pairs a String cat_id with a name, both non-null.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class Category(
    val cat_id: String,
    val name: String
)
