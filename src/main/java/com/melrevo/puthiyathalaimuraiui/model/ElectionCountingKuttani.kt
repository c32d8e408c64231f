/*
 * Pairs a list of ElectionCountingKuttaniX with three strings in an immutable data class.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.util.ArrayList

/**
 * Kuttani is a val, but the ArrayList it holds can still be changed in place.
 */
data class ElectionCountingKuttani(
    val Kuttani: ArrayList<ElectionCountingKuttaniX>,
    val type: String,
    val colour_code: String,
    val typename: String
)
