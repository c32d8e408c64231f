/*
 * A callback that hands a banner response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface BannerInterface {
    fun onBannerResponse(response:String)
}
