/*
 * Wraps exactly one HomeCategorySection under a single field named section.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class HomeCategoryResponse(
    val section: HomeCategorySection
)
