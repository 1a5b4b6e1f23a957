package com.dorbelor.hotwindgk.beans

/**
 * 开设该专业的学校
 */
data class MajorSchoolBean(
    val city: String,
    val is211: Int,
    val is985: Int,
    val logo_imgurl: String,
    val min_rank: String,
    val min_score: String,
    val nature_type: String,
    val other: String,
    val school_id: String,
    val school_level: String,
    val school_name: String,
    val school_type: String,
    val subject_type: String
)
