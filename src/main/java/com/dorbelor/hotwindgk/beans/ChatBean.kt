/*
 * Holds one chat message whose content, state and typing flags can change after it is created.
 */
package com.dorbelor.hotwindgk.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatBean(
    val sender: Int, // 发送方 [0:机器人, 1:自己]
    var content: String,
    var chatState: ChatState = ChatState.COMPLETED,
    var appendText: String = "",
    var endTyping: Boolean = false
) : MultiItemEntity {
    /**
     * The sender code, 0 for the robot or 1 for self, doubles as the adapter's view type.
     */
    override fun getItemType(): Int {
        return sender
    }


    fun isAI(): Boolean = sender == 0
    fun isLoading(): Boolean = chatState == ChatState.LOADING
}
