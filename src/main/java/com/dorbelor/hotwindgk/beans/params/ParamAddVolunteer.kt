/*
 * Holds eight read-only values for adding a volunteer entry, with data-class equality and copy.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamAddVolunteer(
    val userid: String,
    val school_id: String,
    val major_id: String,
    val adjust: Int,
    val recom_type: Int,
    val type: Int,
    val rank: String,
    val sg_name: String,
)
