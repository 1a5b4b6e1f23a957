/*
 * Works like a checked string entry, plus a Major list that copy() shares rather than duplicates.
 */
package com.dorbelor.hotwindgk.beans

data class StrListCheckBean(
    val str:String,
    var checked:Boolean,
    val listStrBean:ArrayList<Major>
)
