/*
 * Parcelable province entry; every parameter has a default, so ProvinceBean() alone is valid.
 */
package com.dorbelor.hotwindgk.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only custom_name and checked are var, so they can change after construction.
 */
@Parcelize
data class ProvinceBean(
    val name: String = "",
    var custom_name: String = "",
    val type: Int = 1,
    val type_name: String = "",
    val subject: String = "",
    val max_score :Int = 750,
    var checked : Boolean = false
) : Parcelable
