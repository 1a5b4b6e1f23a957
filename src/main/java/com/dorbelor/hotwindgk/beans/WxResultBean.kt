/*
 * Holds payment fields as strings; package needs backticks as a Kotlin keyword.
 */
package com.dorbelor.hotwindgk.beans

data class WxResultBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val paySign: String,
    val prepayid: String,
    val timestamp: String
)
