package com.dorbelor.hotwindgk.beans

/**
 * 王牌专业
 */
data class AceMajor(val major_name: String, val rank: String, val star: String)
