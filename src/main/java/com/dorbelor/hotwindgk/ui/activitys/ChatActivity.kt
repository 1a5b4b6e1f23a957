/*
 * Runs a question-and-answer chat on a RecyclerView whose adapter has one header view holding
 * seven preset questions, so data index i sits at adapter position i + 1 and the last item sits at
 * data.size. Tapping a preset answers locally: sendQuestion appends the question and a loading
 * placeholder, then handler messages 1001 and 1002, one second apart each, swap in the stored
 * answer and then finish it. Typed questions go to the view model's ask, and its hint and response
 * LiveData stream text into the last AI item and then finalize it. Both paths share the aiResping
 * flag, which blocks a new question while one is being answered. A chat quota kept on the app
 * instance limits typed questions for non-VIP users.
 */
package com.dorbelor.hotwindgk.ui.activitys

import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.scroll.EndSnapScroller
import app.scroll.StartSnapScroller
import app.scroll.OnTextActionListener
import app.dialog.PayDialog
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ext.showShortToast
import app.ui.binding.ChatBinding
import app.util.SoftKeyboardWatcher
import app.util.UserPrefs
import app.viewmodel.ChatViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.dorbelor.hotwindgk.MyApp
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.ChatAdapter
import com.dorbelor.hotwindgk.base.BaseActivity
import com.dorbelor.hotwindgk.beans.ChatBean
import com.dorbelor.hotwindgk.beans.ChatState
import com.dorbelor.hotwindgk.widget.twtextview.TypeWriterView
import com.umeng.analytics.MobclickAgent

class ChatActivity : BaseActivity<ChatViewModel, ChatBinding>() {

    private var payDialog: PayDialog? = null
    /**
     * Only the cleared event does anything: when the typewriter clears its text, the list scrolls
     * to the last item. The other callbacks are empty.
     */
    private val typeWriterListener: OnTextActionListener = object : OnTextActionListener {
        override fun onTextCleared() {
            smoothScrollTo(chatAdapter.data.size)
        }

        override fun onTextAdded(text: String) {

        }

        override fun onTextSelected(text: String) {

        }

        override fun onTextMoved(text: String, position: Int) {

        }

        override fun onTextChanged(text: String) {

        }
    }
    private val chatAdapter = ChatAdapter(null)

    /**
     * Both scrollers are created on first use and then reused; the target position is set again
     * before each smooth scroll.
     */
    private val smoothScroller: StartSnapScroller by lazy {
        StartSnapScroller(this)
    }

    private val pinnedScroller: EndSnapScroller by lazy {
        EndSnapScroller(this)
    }

    /**
     * Passing data.size targets the last row because the header shifts every position by one: with
     * 4 data items, the last one is at adapter position 4. Nothing happens if the list has no
     * layout manager.
     */
    private fun smoothScrollTo(position: Int){
        smoothScroller.targetPosition=position
        mViewBind.chatList.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun pinnedScrollTo(pos:Int){
        pinnedScroller.targetPosition=pos
        mViewBind.chatList.layoutManager?.startSmoothScroll(pinnedScroller)
    }

    /**
     * Answers a preset question with handler messages instead of the view model. It refuses while
     * aiResping is true, marks earlier items COMPLETED and sets the busy flag. It then appends the
     * question and a loading placeholder, and keeps the answer in pendingAnswer for message 1001
     * to use a second later.
     */
    private fun sendQuestion(ques: String, answer: String) {
        if (mViewModel.aiResping.value!!) return showShortToast("AI正在回答中,请稍后...")
        chatAdapter.data.forEach {
            it.chatState = ChatState.COMPLETED
        }
        mViewModel.aiResping.value = true
        KeyboardUtils.hideSoftInput(this)
        chatAdapter.data.apply {
            add(ChatBean(1, ques))
            add(ChatBean(0, "AI正在回复中", ChatState.LOADING))
            chatAdapter.notifyDataSetChanged()
        }
        smoothScrollTo(chatAdapter.data.size)
        mViewModel.pendingAnswer = answer
        handler?.sendEmptyMessageDelayed(1001, 1000)
    }

    override fun onHandleMessage(msg: Message?) {
        super.onHandleMessage(msg)
        when {
            // Replaces the loading placeholder, which is the last data item, with an APPENDING
            // reply that carries the stored answer. pendingAnswer is then cleared so the answer
            // cannot be used again.
            msg?.what == 1001 -> {
                //ai回答预设问题
                chatAdapter.data[chatAdapter.data.size - 1] =
                    ChatBean(0, mViewModel.pendingAnswer, ChatState.APPENDING, mViewModel.pendingAnswer)
                mViewModel.pendingAnswer = ""
                // data.size is the adapter position of the last data item because of the header
                // offset.
                chatAdapter.notifyItemChanged(chatAdapter.data.size)
                handler?.sendEmptyMessageDelayed(1002, 1000)
            }
            // Finishes the preset reply: the last item is marked COMPLETED only if it is still an
            // AI item. The busy flag is released through postValue, so observers receive false on
            // a later main-thread pass.
            msg?.what == 1002 -> {
                val chatBean = chatAdapter.data.last()
                if (chatBean.isAI()) {
                    chatBean.chatState = ChatState.COMPLETED
                }
                mViewModel.aiResping.postValue(false)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_chat
    }

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarColor(getColor(R.color.gray_f8))
        setTitleText("报考问答")
        // One pay dialog is built here and reused by both the quota check and the outOfQuota
        // observer.
        payDialog = PayDialog(this).apply {
            setCancelable(true)
            setPayConfig(UserPrefs.getPayConfig())
        }
        val headerChat = View.inflate(this, R.layout.header_of_chat, null)
        chatAdapter.addHeaderView(headerChat)
        mViewBind.apply {
            chatAdapter.typeWriterListener = typeWriterListener
            // With no item animator, notifyItemChanged redraws the reply in place without the
            // default change animation.
            chatList.itemAnimator = null
            chatList.setupRecyclerView(chatAdapter)
            chatAdapter.bindToRecyclerView(chatList)
            // Moves the input bar above the soft keyboard by setting its bottom margin to the
            // reported keyboard height, and sets the margin back to 0 when the keyboard hides. The
            // cast requires inputLayout's parent to be a FrameLayout.
            SoftKeyboardWatcher.attach(this@ChatActivity,object :
                SoftKeyboardWatcher.OnKeyboardListener{
                override fun onKeyboardHidden(height: Int) {
                    val params=mViewBind.inputLayout.layoutParams as FrameLayout.LayoutParams
                    params?.let {
                        it.bottomMargin = 0
                        mViewBind.inputLayout.layoutParams = it
                    }
                    Log.d("键盘H",height.toString())
                }

                override fun onKeyboardShown(height: Int) {
                    val params=mViewBind.inputLayout.layoutParams as FrameLayout.LayoutParams
                    params?.let {
                        it.bottomMargin = height
                        mViewBind.inputLayout.layoutParams = it
                    }
                    Log.d("键盘S",height.toString())
                }
            })
            setOnClickListeners(*arrayOf(headerChat.findViewById<View>(R.id.tvQes1),
                headerChat.findViewById<View>(R.id.tvQes2),
                headerChat.findViewById<View>(R.id.tvQes3),
                headerChat.findViewById<View>(R.id.tvQes4),
                headerChat.findViewById<View>(R.id.tvQes5),
                headerChat.findViewById<View>(R.id.tvQes6),
                headerChat.findViewById<View>(R.id.tvQes7),
                sendIcon)) {
                when(it.id){
                    // Each preset view maps to the matching index in presets: tvQes1 to 0, up to
                    // tvQes7 to 6. Nothing is sent while presets has no value.
                    R.id.tvQes1->mViewModel.presets.value?.get(0)?.let { pair->sendQuestion(pair.first,pair.second) }
                    R.id.tvQes2->mViewModel.presets.value?.get(1)?.let { pair->sendQuestion(pair.first,pair.second) }
                    R.id.tvQes3->mViewModel.presets.value?.get(2)?.let { pair->sendQuestion(pair.first,pair.second) }
                    R.id.tvQes4->mViewModel.presets.value?.get(3)?.let { pair->sendQuestion(pair.first,pair.second) }
                    R.id.tvQes5->mViewModel.presets.value?.get(4)?.let { pair->sendQuestion(pair.first,pair.second) }
                    R.id.tvQes6->mViewModel.presets.value?.get(5)?.let { pair->sendQuestion(pair.first,pair.second) }
                    R.id.tvQes7->mViewModel.presets.value?.get(6)?.let { pair->sendQuestion(pair.first,pair.second) }
                    // Typed questions are blocked while an answer is in progress, and for non-VIP
                    // users once the quota is below zero.
                    R.id.ivSend->{
                        if(mViewModel.aiResping.value!!){
                            showShortToast("AI正在回答中,请稍后...")
                            return@setOnClickListeners
                        }
                        // The check is strict, so a quota of 0 still allows one send, which brings
                        // it to -1; the next send opens the pay dialog instead.
                        if(!UserPrefs.isVip() && MyApp.getInstance().chatQuota<0){
                            payDialog?.show()
                            return@setOnClickListeners
                        }
                        val content: String = inputText.text.toString()
                        if (content.isNotEmpty()) {
                            // Before the new pair is added, every earlier item is finalized: its
                            // append text is cleared, typing is ended and its state becomes
                            // COMPLETED.
                            chatAdapter.data.forEach {
                                it.appendText = ""
                                it.endTyping=true
                                it.chatState = ChatState.COMPLETED
                            }
                            KeyboardUtils.hideSoftInput(this@ChatActivity)
                            chatAdapter.data.apply {
                                add(ChatBean(1, content))
                                add(ChatBean(0, "AI正在回复中", ChatState.LOADING))
                                chatAdapter.notifyDataSetChanged()
                            }
                            smoothScrollTo(chatAdapter.data.size)
                            mViewModel.ask(content)
                            mViewBind.inputText.setText("")
                            // The quota is spent only when non-empty text is actually sent.
                            MyApp.getInstance().chatQuota=MyApp.getInstance().chatQuota-1
                        } else {
                            showShortToast("请输入聊天内容")
                        }
                        // The analytics event also fires for empty input, but not when the busy
                        // check or the quota check returned early.
                        MobclickAgent.onEvent(this@ChatActivity, "提问点击2")
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Applies the final answer: it overwrites the last AI item's content, drops the streamed
        // append text and marks the item COMPLETED. Null or empty values are ignored.
        mViewModel.response.observe(this){
            if(it!=null && it.length>0){
                val chatBean = chatAdapter.data.last()
                if (chatBean.isAI()) {
                    chatBean.content=it
                    chatBean.appendText=""
                    chatBean.chatState=ChatState.COMPLETED
                    chatAdapter.notifyItemChanged(chatAdapter.data.size)
                }
            }

        }
        mViewModel.outOfQuota.observe(this){
            if(it)
                payDialog?.show()
        }
        // For each hint, the text is stored on the last AI item. It is also animated directly onto
        // that row's TypeWriterView, with the loading icon hidden, without rebinding the row. If
        // getViewByPosition finds no view, only the bean is updated.
        mViewModel.hint.observe(this){
            if(it!=null && it.length>0){
                val chatBean = chatAdapter.data.last()
                if (chatBean.isAI()) {
                    chatBean.appendText=it
                    chatBean.chatState=ChatState.APPENDING
                    chatAdapter.getViewByPosition(chatAdapter.data.size, R.id.ivLoading)?.visibility=View.GONE
                    (chatAdapter.getViewByPosition(chatAdapter.data.size,R.id.tvContent) as TypeWriterView?)?.animateText(it,true)
                }
            }
        }
        // Dims the send icon while an answer is pending; clicks still reach the handler, which
        // shows a toast.
        mViewModel.aiResping.observe(this) {
            if (it) {
                mViewBind.sendIcon.alpha = 0.5f
            }else{
                mViewBind.sendIcon.alpha = 1.0f
            }
        }
    }

    override fun initListener() {
    }
}
