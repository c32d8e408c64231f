/*
 * Holds the list of SelectedCategoryCategory groups; the trailing comma after the property is
 * legal Kotlin.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class SelectedCategoryData(
    val categories: List<SelectedCategoryCategory>,
)
