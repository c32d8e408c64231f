/*
 * Wraps exactly one CustomNotification in an immutable data class that compares by value.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NotificationResponse(
    val custom_notification: CustomNotification
)
