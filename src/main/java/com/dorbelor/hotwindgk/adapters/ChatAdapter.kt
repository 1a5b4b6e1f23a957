/*
 * Renders chat rows in two layouts picked by each ChatBean's item type: robot replies in a
 * TypeWriterView driven by the message's ChatState, and user messages as plain text. Callers
 * change a bean's state and content, then rebind it; convert maps each state to the matching
 * TypeWriterView call.
 */
package com.dorbelor.hotwindgk.adapters

import app.scroll.OnTextActionListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.beans.ChatBean
import com.dorbelor.hotwindgk.beans.ChatState
import com.dorbelor.hotwindgk.widget.twtextview.TypeWriterView

class ChatAdapter(data: MutableList<ChatBean>?) :
    BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder>(data) {
    init {
        // 0: robot message, 1: user message
        addItemType(0, R.layout.item_chat)
        addItemType(1, R.layout.item_chat_user)
    }

    /**
     * Handed to each robot row's TypeWriterView on every bind, so a new value reaches rows as they
     * are rebound.
     */
    var typeWriterListener: OnTextActionListener? = null

    override fun convert(holder: BaseViewHolder, item: ChatBean) {
        when (holder.itemViewType) {
            0 -> {
                // Robot rows are kept out of recycling so a view part way through typing is not
                // rebound to another message.
                holder.setIsRecyclable(false)
                val tvContent = holder.getView<TypeWriterView>(R.id.tvContent)
                when (item.chatState) {
                    ChatState.LOADING -> {
                        tvContent.setText(item.content)
                    }
                    ChatState.APPENDING -> {
                        tvContent.appendText(item.appendText, true)
                    }
                    // endTyping stops the animation and shows the whole text at once; a view still
                    // typing is handed the final text through setComplete; otherwise the full
                    // content is set outright.
                    ChatState.COMPLETED -> {
                        if (item.endTyping) {
                            tvContent.stopTyping()
                            tvContent.setText(item.content)
                        } else if (tvContent.isTyping()) {
                            tvContent.setComplete(item.content)
                        } else {
                            tvContent.stopTyping()
                            tvContent.setText(item.content)
                        }
                    }
                }
                tvContent.setTypeWriterListener(typeWriterListener)
                holder.setVisible(R.id.ivLoading, item.chatState == ChatState.LOADING)

            }
            1 -> {
                holder.setText(R.id.tvContentUser, item.content)
                holder.setIsRecyclable(true)
            }
        }
    }

}
