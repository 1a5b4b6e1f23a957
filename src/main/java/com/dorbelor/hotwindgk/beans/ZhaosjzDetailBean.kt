/*
 * Wraps one read-only content string in a data class.
 */
package com.dorbelor.hotwindgk.beans

data class ZhaosjzDetailBean(val content:String)
