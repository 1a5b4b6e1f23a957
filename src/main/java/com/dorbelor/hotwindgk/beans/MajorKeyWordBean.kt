/*
 * Immutable data class of seven string fields, compared by value.
 */
package com.dorbelor.hotwindgk.beans

data class MajorKeyWordBean(
    val code: String,
    val degree: String,
    val jilian: String,
    val length: String,
    val name: String,
    val popular_value: String,
    val salary: String,
)
