/*
 * Pairs a list of ElectionResultData entries with a message, integer status and url.
 */
package com.melrevo.puthiyathalaimuraiui.model

import java.util.ArrayList

data class ElectionResultSection(
    val data: ArrayList<ElectionResultData>,
    val message: String,
    val status: Int,
    val url: String
)
