/*
 * Holds a batch label, a count string and its Volunteer entries.
 */
package com.dorbelor.hotwindgk.beans

data class VolunteerDetail(
    val batch: String,
    val count: String,
    val volunteer_list: List<Volunteer>
)
