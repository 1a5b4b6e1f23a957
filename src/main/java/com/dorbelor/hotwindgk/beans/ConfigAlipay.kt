/*
 * Three read-only Int fields, compared by value and copyable through copy().
 */
package com.dorbelor.hotwindgk.beans

data class ConfigAlipay(
    val isOpen: Int,
    val sdk: Int,
    val wap: Int
)
