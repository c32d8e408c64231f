/*
 * A no-argument callback that tells its implementer bookmarks were updated.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface BookMarkInterface {
    fun onBookMarkUpdate()
}
