/*
 * Wraps exactly one NewsDetailSection as the whole news detail response.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class NewsDetailResponse(
    val section: NewsDetailSection
)
