/*
 * Pairs a fixed string with a mutable checked flag, and the flag counts in equals and hashCode.
 */
package com.dorbelor.hotwindgk.beans

data class StrCheckBean(
    val str:String,
    var checked:Boolean
)
