/*
 * Pairs a school_id with a province as one immutable data value, both held as strings.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamGetScores(
    val school_id:String,
    val province:String
)
