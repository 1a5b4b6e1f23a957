/*
 * Has the same three Int fields as ConfigAlipay, but is a separate type.
 */
package com.dorbelor.hotwindgk.beans

data class ConfigWx(
    val isOpen: Int,
    val sdk: Int,
    val wap: Int
)
