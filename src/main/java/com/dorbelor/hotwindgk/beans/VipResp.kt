/*
 * Models a VIP offer with prices, payment methods, limits and a privilege list; only vip_price can
 * be reassigned.
 */
package com.dorbelor.hotwindgk.beans

data class VipResp(
		val free_times : Int,
		val origin_price : Float,
		val pay_method : List<String>,
		val time_limit : Int,
		val validity_period : String,
		var vip_price : Float,
		val vip_privilege : List<VipPrivilege>
) {
	
	data class VipPrivilege(
			val normal : Boolean,
			val privilege : String,
			val vip : String
	)
}
