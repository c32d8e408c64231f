/*
 * Wraps one non-null Section, so equals, hashCode and copy compare just that field.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LiveTvResponse(
    val section: Section
)
