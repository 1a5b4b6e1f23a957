/*
 * Holds filter options: feature strings plus provinces, each listing its city names.
 */
package com.dorbelor.hotwindgk.beans

data class VipSuggestFilterBean(
    val features: List<String>,
    val location: List<Location>
) {
    data class Location(
        val citys: List<String>,
        val province: String
    )
}
