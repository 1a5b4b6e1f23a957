/*
 * Pairs a school id with its name, both as non-null strings.
 */
package com.dorbelor.hotwindgk.beans

data class SchoolKeyWordBean(
    val school_id: String,
    val school_name: String
)
