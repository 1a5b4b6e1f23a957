/*
 * Lists three app identifiers, QQ, WECHAT and ALIPAY, as enum constants.
 */
package com.dorbelor.hotwindgk.utils

enum class APPS {
    QQ,
    WECHAT,
    ALIPAY
}
