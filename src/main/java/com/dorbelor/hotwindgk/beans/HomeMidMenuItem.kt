/*
 * Four read-only, non-null String fields, including id and image, compared by value.
 */
package com.dorbelor.hotwindgk.beans

data class HomeMidMenuItem(
    val desc: String,
    val id: String,
    val image: String,
    val name: String
)
