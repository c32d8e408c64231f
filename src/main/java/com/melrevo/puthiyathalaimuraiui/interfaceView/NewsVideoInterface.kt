/*
 * A no-argument callback, onNewsVideo, that takes no arguments and returns nothing.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface NewsVideoInterface {
    fun onNewsVideo()
}
