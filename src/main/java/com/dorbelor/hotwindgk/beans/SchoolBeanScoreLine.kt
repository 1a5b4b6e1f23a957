package com.dorbelor.hotwindgk.beans

/**
 * 首页学校列表，含最低录取分数
 */
data class SchoolBeanScoreLine(
    val city: String,
    val  logo_imgurl: String,
    val features: List<String>,
    val  id: String,
    val name: String,
    val batch: String,
    val zgjyzx_id: String,
    val mini_score: String
)
