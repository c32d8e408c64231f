/*
 * Immutable record of a live post: category name, date, images, news id, push type and title.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NotificationHubLivePost(
    val cat_name: String,
    val date: String,
    val images: String,
    val news_id: Int,
    val push_type: String,
    val title: String
)
