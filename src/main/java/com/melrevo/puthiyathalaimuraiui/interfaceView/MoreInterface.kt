/*
 * Two callbacks: one takes an Int position, and the other takes a Boolean status flag.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface MoreInterface {
    fun onMore(position:Int)
    fun BottomVisible(status:Boolean)

}
