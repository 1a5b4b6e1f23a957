/*
 * Wraps a single integer, update_num, in an immutable data class.
 */
package com.dorbelor.hotwindgk.beans

data class UpdateNumBean(val update_num: Int)
