/*
 * Four Int counts; nothing here requires the tiered counts to sum to school_count.
 */
package com.dorbelor.hotwindgk.beans

data class HomeSchoolRecomBean(
    val bot_school_count: Int,
    val mid_school_count: Int,
    val school_count: Int,
    val top_school_count: Int
)
