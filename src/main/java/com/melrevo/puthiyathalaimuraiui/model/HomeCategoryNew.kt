/*
 * A Serializable record for one news entry, holding its id, date, two title fields, content,
 * image, news URL and two video fields as strings.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.io.Serializable

data class HomeCategoryNew(
    val date: String,
    val entry_id: Int,
    val image: String,
    val newsurl: String,
    val title: String,
    val content: String,
    val video: String,
    val youtube_video: String,
    val title_english: String
) : Serializable
