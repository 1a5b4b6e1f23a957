/*
 * Groups batch, sort_type, page and limit into one immutable data value with generated equality
 * and copy.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamGetAllMajor(
    val batch:String,
    val sort_type:Int,
    val page:Int,
    val limit:Int
)
