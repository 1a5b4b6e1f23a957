/*
 * Carries one chat question with its id and the asking user's id.
 */
package com.dorbelor.hotwindgk.beans

data class ChatRequestBean(
    val question_id: String, // 问题id
    val question: String, // 问题
    val userid: String // 用户的openid
)
