package com.dorbelor.hotwindgk.beans

data class YixiangItem(val name:String, var selectd:Boolean)
