/*
 * Wraps one non-null LiveBlogSection, so equals, hashCode and copy depend only on that field.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LiveBlogResponse(
    val section: LiveBlogSection
)
