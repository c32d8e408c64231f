/*
 * A single no-argument callback, BackPressed, for reacting to a back-press event.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface BackPressedInterface {
    fun BackPressed()
}
