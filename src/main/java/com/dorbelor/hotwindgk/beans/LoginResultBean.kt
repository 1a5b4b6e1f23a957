/*
 * Wraps a single non-null userid string, read-only and compared by value.
 */
package com.dorbelor.hotwindgk.beans

data class LoginResultBean(
    val userid: String
)
