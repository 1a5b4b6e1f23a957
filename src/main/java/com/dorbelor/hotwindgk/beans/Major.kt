/*
 * Plain data holder for one major; most fields are strings, and three stay mutable (var) after
 * construction.
 */
package com.dorbelor.hotwindgk.beans

data class Major(
    val major_id: String,
    val major_code: String,
    val major_name: String,
    var major_gname: String,
    var major_gname_type: String,
    val major_detail: String,
    val major_tuition: String,
    val min_rank: Int,
    val min_score: Int,
    val status: Int,
    val subject_require: String,
    val zs_num: String,
    val year: String,
    var is_add_volunteer: String
)
