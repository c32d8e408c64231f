/*
 * Top-level response holder whose only field is one VideoDetailLisSection.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class VideoDetailListResponse(
    val section: VideoDetailLisSection
)
