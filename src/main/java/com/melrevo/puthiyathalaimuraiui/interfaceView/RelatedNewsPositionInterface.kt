/*
 * A callback that reports an Int position for related news to its implementer.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface RelatedNewsPositionInterface {
    fun onRelatedNewsPosition(position:Int)
}
