/*
 * Immutable holder of a rank_type string with limit and page values for paging.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamSchoolRank (
    val rank_type:String,
    val limit:Int,
    val page:Int
)
