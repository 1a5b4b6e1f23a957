package com.dorbelor.hotwindgk.beans

/**
 * 一分一档表
 */
data class RankBean(
    val rank: Int,
    val error: Int
)
