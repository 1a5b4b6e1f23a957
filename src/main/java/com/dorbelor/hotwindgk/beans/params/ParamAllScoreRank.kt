/*
 * Holds four read-only strings for a score-rank lookup; year stays text, not a number.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamAllScoreRank(
    val province: String,
    val subject_type: String,
    val scoreScope: String,
    val year: String
)
