/*
 * Pairs a list of ElectionCat entries with type and typename strings.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionResultData(
    val election_cat: ArrayList<ElectionCat>,
    val type: String,
    val typename: String
)
