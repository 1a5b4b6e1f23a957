/*
 * Pairs a price string with an APPS value; @Parcelize lets it pass through Intents.
 */
package com.dorbelor.hotwindgk.beans

import android.os.Parcelable

import com.dorbelor.hotwindgk.utils.APPS

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParamPayBean( val price: String, val payType: APPS) : Parcelable
