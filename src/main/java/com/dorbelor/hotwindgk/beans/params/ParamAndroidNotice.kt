/*
 * Bundles five device and channel strings, all read-only, with generated equality and toString.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamAndroidNotice(
    val imei: String,
    val oaid: String,
    val mac: String,
    val ip: String,
    val channel: String,
)
