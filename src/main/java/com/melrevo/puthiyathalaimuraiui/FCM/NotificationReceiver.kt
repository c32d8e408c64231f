/*
 * On any broadcast, cancels the notification shown with id 1. A null context throws at the !!
 * dereference.
 */
package com.melrevo.puthiyathalaimuraiui.FCM

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

class NotificationReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val notifManager=NotificationManagerCompat.from(context!!)
        notifManager.cancel(1)
    }
}
