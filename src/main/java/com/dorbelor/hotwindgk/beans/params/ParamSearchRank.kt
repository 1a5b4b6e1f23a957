/*
 * Every field is a String, including score and year, so callers pass numbers as text.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamSearchRank (
    val province:String,
    val subject_type:String,
    val score: String,
    val year: String
)
