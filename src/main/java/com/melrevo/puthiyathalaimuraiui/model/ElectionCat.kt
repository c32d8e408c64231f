/*
 * Immutable data class of six non-null values; equality compares all six.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionCat(
    val id: Int,
    val count: Int,
    val image: String,
    val name: String,
    val thoguthi: String,
    val type: String
)
