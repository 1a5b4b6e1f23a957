/*
 * Holds six read-only strings for editing a score; score and rank are kept as unparsed text.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamEditScore(
    val userid: String,
    val province: String,
    val score: String,
    val rank: String,
    val subject_type: String,
    val subject: String,
)
