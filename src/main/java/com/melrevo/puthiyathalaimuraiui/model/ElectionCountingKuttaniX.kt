/*
 * Immutable record of a count, id, image, name, thoguthi number and type; ElectionCountingState
 * keeps a list of these in katchi.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionCountingKuttaniX(
    val count: Int,
    val id: Int,
    val image: String,
    val name: String,
    val thoguthi: Int,
    val type: String
)
