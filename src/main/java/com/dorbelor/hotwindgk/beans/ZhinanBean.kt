/*
 * Pairs read-only title and content strings; equality compares both fields.
 */
package com.dorbelor.hotwindgk.beans

data class ZhinanBean(val title: String, val content: String)
