/*
 * A callback that delivers a notification response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface NotificationInterface {
    fun onNotificationResponse(response:String)
}
