/*
 * Same fields as ParamRecommend, but province and school_type are lists and there is no model.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamRecommendForVip(
    val userid: String,
    val province: List<String>,
    val school_type: List<String>,
    val rank_sort: Int,
    val page: Int,
    val limit: Int
)
