/*
 * A no-argument callback that signals news category selection is done.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

interface NewsSelectedCategoryInterface {

    fun onNewsSelectedCategoryDone()

}
