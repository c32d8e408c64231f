/*
 * Wraps one SelectedCategorySection as the only value of this immutable response type.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class SelectedCategoryResponse(
    val section: SelectedCategorySection
)
