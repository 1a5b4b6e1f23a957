package com.dorbelor.hotwindgk.beans

/**
 * 选科目
 */
data class RankSelBean(
    val subject:String,
    val year:String
)
