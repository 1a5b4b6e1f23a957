package com.dorbelor.hotwindgk.beans.params

/**
 * @Describe :登录
 */
data class ParamWechat(
    val code: String,
    val imei: String,
    val oaid: String,
    val mac: String,
    val ip: String,
    val channel: String
)
