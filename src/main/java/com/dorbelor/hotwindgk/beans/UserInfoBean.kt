/*
 * Groups profile fields into one data class; only chongFooter is reassignable, and surplus nests a
 * chat entry with type and surplus_time.
 */
package com.dorbelor.hotwindgk.beans

data class UserInfoBean(
    val portrait: String,
    val province: String,
    val score: String,
    val subject: String,
    val subject_type: String,
    val username: String,
    val vip_status: Int,
    val batch: String,
    val rank: String,
    val phone: String?,
    val register_type: String,
    val phone_bind: Boolean,
    val wx_bind: Boolean,
    var chongFooter: Boolean,
    val surplus: SurPlus
) {
    
    data class SurPlus(
        val chat: ChatBean
    ) {
        
        data class ChatBean(
            val type: String,
            val surplus_time: Int
        )
    }
}
