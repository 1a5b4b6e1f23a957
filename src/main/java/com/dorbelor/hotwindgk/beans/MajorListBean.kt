/*
 * Pairs a major id with its name; both fields have defaults.
 */
package com.dorbelor.hotwindgk.beans

data class MajorListBean(
    val major_id: Int = -1,
    val sp_name: String = ""
)
