/*
 * Groups nine fields, all strings except the integers limit and page, into one immutable data
 * value.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamGetAllSchool(
    val province:String,    //查询分数对应的省份
    val school_type:String,
    val batch:String,
    val city_str:String,
    val score_scope:String,
    val nature_type:String,
    val user_province: String,  //生源地
    val limit:Int,
    val page:Int
)
