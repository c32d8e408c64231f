/*
 * Two String callbacks, one for a category response and one for an updated-category response.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

interface NewsCategoryListInterface {

    fun onNewsCategoryResponse(response:String)
    fun onNewsUpdateCategoryResponse(response:String)

}
