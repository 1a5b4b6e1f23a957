/*
 * Immutable holder of phone number, verify code, device fields and channel for a phone login.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamPhoneLogin (
    val userid: String,
    val telphone: String,
    val verify_code: String,
    val imei: String,
    val oaid: String,
    val mac: String,
    val ip: String,
    val channel: String
)
