/*
 * Wraps the section payload, the single top-level field of a category listing response.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NewsCategoryListResponse(
    val section: NewsCategoryListSection
)
