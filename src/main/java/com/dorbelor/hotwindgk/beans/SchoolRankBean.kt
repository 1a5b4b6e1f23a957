/*
 * Holds one ranking item of a school, keyed by school_id, with every value kept as a string.
 */
package com.dorbelor.hotwindgk.beans

data class SchoolRankBean(
    val item_factor_data: String,//数据
    val item_index: String,
    val item_name: String,//名称
    val item_remark: String,
    val school_id: String
)
