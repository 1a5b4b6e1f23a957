/*
 * Groups ConfigAlipay and ConfigWx with string prices and flags; only price is var, reassignable.
 */
package com.dorbelor.hotwindgk.beans

data class PayConfigBean(
    val alipay: ConfigAlipay,
    val old_price: String,
    var price: String,
    val vip_type: String,
    val vip_open: String,
    val start_banner_open: String,
    val wx: ConfigWx
)
