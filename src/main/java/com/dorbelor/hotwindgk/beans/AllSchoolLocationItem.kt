/*
 * Pairs one province name with the list of its city names.
 */
package com.dorbelor.hotwindgk.beans

data class AllSchoolLocationItem(
    val citys: List<String>,
    val province: String
)
