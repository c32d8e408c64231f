/*
 * Pairs a mutable ArrayList of NotificationHubLivePost entries with an integer status.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.util.ArrayList

data class NotificationHubLiveResponse(val posts: ArrayList<NotificationHubLivePost>, val status: Int)
