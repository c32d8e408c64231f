/*
 * An immutable comment record holding its id, its text, a news_id and a user_name.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class Comment(
    val c_id: Int,
    val comment: String,
    val news_id: Int,
    val user_name: String
)
