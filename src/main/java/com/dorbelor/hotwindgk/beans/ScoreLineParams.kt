/*
 * Groups a user id, school filters and paging; page and limit are its only Int fields.
 */
package com.dorbelor.hotwindgk.beans

data class ScoreLineParams(
    val userid: String,
    val school_type: String,
    val school_location: List<String>,
    val school_location_citys: List<String>,
    val batch_name: String,
    val page: Int,
    val limit: Int
)
