package com.dorbelor.hotwindgk.beans

import android.os.Parcelable

import com.dorbelor.hotwindgk.utils.APPS

import d.a.b.c_2

// Parcelable implementation (CREATOR, writeToParcel) is generated from the annotation
@c_2
data class ParamPayBean( val price: String, val payType: APPS) : Parcelable
