/*
 * Groups a province, a type string and an integer score into one immutable data value.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamGetRank(
    val province:String,
    val type:String,
    val score:Int
)
