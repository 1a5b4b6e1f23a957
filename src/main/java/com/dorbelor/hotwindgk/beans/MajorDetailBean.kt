/*
 * Immutable detail record for one major, with every field a string.
 */
package com.dorbelor.hotwindgk.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MajorDetailBean(
    val batch: String,
    val major_baike: String,
    val major_city: String,
    val major_course: String,
    val major_degree: String,
    val major_job: String,
    val major_money_avg: String,
    val major_name: String,
    val major_trade: String,
    val major_year: String,
) : Parcelable
