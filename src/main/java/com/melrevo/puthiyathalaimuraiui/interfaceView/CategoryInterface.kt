/*
 * A callback that delivers a category response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface CategoryInterface {
    fun onCategoryResponse(response:String)
}
