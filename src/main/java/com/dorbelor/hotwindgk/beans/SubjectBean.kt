/*
 * Pairs a subject name with a checked flag that defaults to false when omitted.
 */
package com.dorbelor.hotwindgk.beans

data class SubjectBean(
    val name:String,
    var checked:Boolean=false
)
