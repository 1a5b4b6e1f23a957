/*
 * Immutable holder of user id, school id, a recom_type string and an integer rank.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamRecomSchoolMajor (
    val userid:String,
    val school_id:String,
    val recom_type:String,
    val rank:Int
)
