/*
 * Takes a single province and school_type string, plus rank_sort, paging fields and an integer
 * model.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamRecommend(
    val userid: String,
    val province: String,
    val school_type: String,
    val rank_sort: Int,
    val page: Int,
    val limit: Int,
    val model: Int
)
