/*
 * Holds large, medium and small image strings; being Serializable with only String fields, it
 * works with java.io serialization.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.io.Serializable

data class NewsCategoryListImage(
    val large: String,
    val medium: String,
    val small: String
): Serializable
