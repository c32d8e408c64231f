/*
 * An immutable holder that wraps a single SectionData value, with data-class equals and copy.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class BannerResponse(
    val section: SectionData
)
