/*
 * Groups major_name, province and batch with integer sort, page and limit values into one
 * immutable value.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamMajorSchool(
    val major_name:String,
    val province:String,
    val batch:String,
    val sort:Int,
    val page:Int,
    val limit:Int
)
