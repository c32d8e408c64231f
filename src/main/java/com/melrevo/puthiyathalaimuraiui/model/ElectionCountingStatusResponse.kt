/*
 * Wraps a single ElectionCounting value under the field name section.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionCountingStatusResponse(
    val section: ElectionCounting
)
