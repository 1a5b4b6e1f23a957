/*
 * Pairs a read-only title string with a read-only zid string.
 */
package com.dorbelor.hotwindgk.beans

data class ZhaosjzBean(val title:String,  val zid:String)
