/*
 * A callback that delivers a selected-category response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

interface NewsSelectedCategoryListInterface {
    fun onSelectedCategoryReponse(response:String)
}
