/*
 * An immutable wrapper whose only field is a CategorySection.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class CategoryResponse(
    val section: CategorySection
)
