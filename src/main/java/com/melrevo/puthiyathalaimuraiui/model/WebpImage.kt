/*
 * Three image size strings, filled by Gson from same-named JSON keys.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class WebpImage(
        val large: String,
        val medium: String,
        val small: String
)
