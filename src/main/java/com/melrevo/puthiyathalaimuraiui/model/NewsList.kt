/*
 * Immutable news item with text, date, id, URL, category, image and title; implementing
 * Serializable lets instances go through Java serialization.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.io.Serializable

data class NewsList(
    val description: String,
    val description_short: String,
    val date: String,
    val id: Int,
    val newsurl: String,
    val category_name: String,
    val image: String,
    val title: String
) : Serializable
