/*
 * Groups three lists of records and one ElectionCountingSection; as a data class, equality
 * compares all four fields, including list contents.
 */
package com.melrevo.puthiyathalaimuraiui.model

data class ElectionCountingResponse(
    val Kuttani: ArrayList<ElectionCountingKuttani>,
    val leading: ArrayList<ElectionCountingLeading>,
    val State: ArrayList<ElectionCountingState>,
    val section: ElectionCountingSection
)
