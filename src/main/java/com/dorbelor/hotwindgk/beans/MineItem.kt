/*
 * Holds an icon, a title and a background colour string.
 */
package com.dorbelor.hotwindgk.beans

data class MineItem(val icon: Int, val title: CharSequence, val bgColor: String)
