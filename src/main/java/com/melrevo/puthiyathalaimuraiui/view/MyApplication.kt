/*
 * Starts the Audience Network ads SDK once, when the app process is created.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.Application

import com.facebook.ads.AudienceNetworkAds

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AudienceNetworkAds.initialize(this)
    }
}
