/*
 * Describes one school photo by URL, title and resource id; @Parcelize generates the Parcelable
 * code so it can be put in a Bundle or Intent.
 */
package com.dorbelor.hotwindgk.beans

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolPhoto(
    val img_url: String,
    val img_title: String,
    val resId:Int
):Parcelable
