/*
 * Wraps a single LatestNewsSection as this response's only field.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LatestNewsResponse(
    val section: LatestNewsSection
)
