/*
 * Holds one notification's values in an immutable data class whose equality, hashing, copy and
 * toString cover all nineteen properties.
 */
package com.melrevo.puthiyathalaimuraiui.model

/**
 * No property is nullable or has a default, so every value must be given when constructing.
 */
data class CustomNotification(
    val body: String,
    val entry_id: String,
    val icon: String,
    val large_icon: String,
    val picture: String,
    val priority: String,
    val apikey: String,
    val show_in_foreground: Boolean,
    val sound: String,
    val article_url: String,
    val targetScreen: String,
    val title: String,
    val youtube_video: String,
    val video: String,
    val type: String,
    val vibrate: Int,
    val newsurl: String,
    val video_live: String,
    val wake_screen: Boolean
)
