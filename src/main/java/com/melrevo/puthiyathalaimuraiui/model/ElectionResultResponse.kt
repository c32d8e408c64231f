/*
 * Wraps a single ElectionResultSection value under the field name section.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionResultResponse(
    val section: ElectionResultSection
)
