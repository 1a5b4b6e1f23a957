package com.dorbelor.hotwindgk.beans

/**
 * All five fields are Strings, including counts, so any arithmetic needs parsing first.
 */
data class SchoolMajorBean(
    val major_name: String,
    val subject_type: String, //适合科目类型
    val xuefei: String,//学费
    val xuezhi: String,//学制
    val zs_num: String //招生
)
