package com.melrevo.puthiyathalaimuraiui.model

// Response model for newsletter
data class NewsLetterResponse(
    val status: Int,
    val message: String
)
