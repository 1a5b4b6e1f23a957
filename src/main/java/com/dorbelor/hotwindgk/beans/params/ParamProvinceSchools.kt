/*
 * Immutable holder of a province name with limit and page values for paging.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamProvinceSchools (
    val province:String,
    val limit:Int,
    val page:Int
)
