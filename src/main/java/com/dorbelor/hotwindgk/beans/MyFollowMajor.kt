/*
 * Holds one major's admission figures, each field, including scores and year, stored as a String.
 */
package com.dorbelor.hotwindgk.beans

data class MyFollowMajor(
    val major_id: String,
    val major_name: String,
    val major_code: String,
    val min_score: String,
    val min_section: String,
    val subject_type: String,
    val tuition: String,
    val zs_num: String,
    val year: String
)
