/*
 * Holds a fixed name and a selected flag; changing selected alters equals and hashCode.
 */
package com.dorbelor.hotwindgk.beans

data class YixiangItem(val name:String, var selected:Boolean)
