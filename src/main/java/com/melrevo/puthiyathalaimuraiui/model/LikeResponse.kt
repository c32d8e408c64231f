/*
 * Wraps one LikeSection as this response's only field.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class LikeResponse(
    val section: LikeSection
)
