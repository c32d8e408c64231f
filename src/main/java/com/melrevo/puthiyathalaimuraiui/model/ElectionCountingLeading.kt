/*
 * Immutable record with the same fields as ElectionCountingKuttaniX except type;
 * ElectionCountingResponse keeps a list in leading.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionCountingLeading(
    val count: Int,
    val id: Int,
    val image: String,
    val name: String,
    val thoguthi: Int
)
