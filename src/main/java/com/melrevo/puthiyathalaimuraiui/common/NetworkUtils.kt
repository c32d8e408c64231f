/*
 * Reports whether the active network is connected; with no active network, the null-safe
 * comparison gives false.
 */
package com.melrevo.puthiyathalaimuraiui.common

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
