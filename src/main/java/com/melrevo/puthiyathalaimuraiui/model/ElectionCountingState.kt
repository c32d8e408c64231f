/*
 * Record with count, id, image, name, thoguthi and type, plus a nested katchi list of
 * ElectionCountingKuttaniX entries.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionCountingState(
    val count: Int,
    val id: Int,
    val image: String,
    val katchi: ArrayList<ElectionCountingKuttaniX>,
    val name: String,
    val thoguthi: Int,
    val type: String
)
