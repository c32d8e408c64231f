/*
 * An immutable record of a blog's Int id, its title and its topics string.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class Blog(
    val id: Int,
    val title: String,
    val topics: String
)
