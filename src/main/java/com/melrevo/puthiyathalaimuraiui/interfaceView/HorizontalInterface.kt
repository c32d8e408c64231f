/*
 * A callback that reports a new Int position to its implementer.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface HorizontalInterface {
    fun onHorizontalChangePosition(position:Int)
}
