/*
 * Groups userid, pay_type, vip_type, money and channel into one immutable value; money is held as
 * a String, not a number.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamPay (
        val userid:String,
        val pay_type:Int,
        val vip_type:String,
        val money:String,
        val channel:String
)
