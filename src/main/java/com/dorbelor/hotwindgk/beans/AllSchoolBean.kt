/*
 * Carries one school's fields as strings: city, type, salary, and minimum admission rank and
 * score.
 */
package com.dorbelor.hotwindgk.beans

data class AllSchoolBean(
    val city: String,
    val logo_imgurl: String,
    val nature_type: String,
    val other: String,
    val salary: String,
    val school_id: String,
    val school_name: String,
    val school_type: String,
    val min_rank: String,
    val min_score: String
)
