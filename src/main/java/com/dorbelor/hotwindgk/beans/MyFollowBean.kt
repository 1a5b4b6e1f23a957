/*
 * Groups a school's identifiers and location with a list of majors and a minimum score and
 * section, both kept as strings.
 */
package com.dorbelor.hotwindgk.beans

data class MyFollowBean(
    val majorList: ArrayList<MyFollowMajor>,
    val major_id: Int,
    val min_score: String,
    val min_section: String,
    val school_id: String,
    val school_name: String,
    val school_code: String,
    val school_province_name: String,
    val city: String
)
