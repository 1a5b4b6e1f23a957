/*
 * Holds one school entry; equals, hashCode and copy cover every constructor property.
 */
package com.dorbelor.hotwindgk.beans

/**
 * Only majorList is var, so it can be replaced after construction.
 */
data class SchoolsData(
    val school_id: String,
    val school_code: String,
    val city: String,
    val is211: Int,
    val is985: Int,
    val majorCount: Int,
    var majorList: List<Major>,
    val min_score: String,
    val min_rank: String,
    val sg_name: String,
    val nature_type: String,
    val rank: String,
    val school_name: String,
    val province: String,
    val school_rank: String,
    val school_type: String,
    val logo_imgurl: String,
    val status: Int,
    val subject_type: String,
    val year: String,
    val zs_num: String

)
