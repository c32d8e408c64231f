/*
 * A callback that passes a single Boolean flag, changeValue, to its implementer.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface ChangePositionInterface {
    fun OnChangePositionInterface(changeValue:Boolean)
}
