/*
 * Wraps one userid string, and two instances are equal exactly when their strings match.
 */
package com.dorbelor.hotwindgk.beans

data class UserIdBack(val userid: String)
