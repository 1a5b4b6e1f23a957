package com.dorbelor.hotwindgk

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelor.hotwindgk.ui.activitys.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.answer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTest : AppTestSupport() {

    /** Lets the app's clock run (the answer's delays, the polls, the typewriter) until [done] holds. */
    private fun runUntil(done: () -> Boolean) = idleUntil(20_000) {
        // Also moves the clock 300 ms per round, so delayed posts such as the typewriter's 30 ms
        // ticks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        done()
    }

    /** The texts of the chat's bubbles (TypeWriterView for the AI, TextView for the user), in order. */
    private fun bubbles(chat: ChatActivity): List<String> {
        val list = chat.findViewById<RecyclerView>(R.id.rvChat)!!
        return (1 until list.childCount).map { list.getChildAt(it) }.mapNotNull { item ->
            (item.findViewById<TextView>(R.id.tvContent) ?: item.findViewById<TextView>(R.id.tvContentUser))?.text?.toString()
        }
    }

    private fun ask(chat: ChatActivity, question: String) {
        chat.findViewById<EditText>(R.id.editText)!!.setText(question)
        chat.findViewById<View>(R.id.ivSend)!!.performClick()
    }

    @Test
    fun presetAndTypedQuestionsAreAnswered() {
        user()
        val chat = launch(ChatActivity::class.java)

        // a preset question is answered locally, after its delay, with no question sent
        val preset = "平行志愿是指同一批次中可以填报若干所平行的院校志愿，投档时按“分数优先、遵循志愿”的原则依次检索考生所填的院校，一旦符合条件即投档。"
        clickText("什么是平行志愿？")
        // a second preset while the first is being answered waits its turn
        clickText("冲稳保怎么分配？")
        // A second preset is refused with a toast while the first is still being answered.
        assertEquals("AI正在回答中,请稍后...", lastToast())
        assertEquals(listOf("什么是平行志愿？", "AI正在回复中"), bubbles(chat))
        runUntil { bubbles(chat).last() == preset }
        // Preset answers never reach the server.
        assertTrue(server.chats.isEmpty())

        // a typed question goes to the server; its answer arrives in parts and is typed out whole
        val q = "河南平行志愿投档规则是什么"
        ask(chat, q)
        // Waits until the server's whole answer has been typed out.
        runUntil { bubbles(chat).last() == server.answer(q, "河南") }
        assertEquals(listOf("什么是平行志愿？", preset, q), bubbles(chat).dropLast(1))
        assertTrue(bubbles(chat).last().contains("【河南省平行志愿投档规则】"))
        // The input is cleared once the question is sent.
        assertEquals("", chat.findViewById<EditText>(R.id.editText)!!.text.toString())
    }

    @Test
    fun emptyQuestionIsNotSentAndTheQuotasEndShowsPayDialog() {
        user()
        val chat = launch(ChatActivity::class.java)

        ask(chat, "")
        assertEquals("请输入聊天内容", lastToast())
        assertEquals(listOf<String>(), bubbles(chat))
        assertTrue(server.chats.isEmpty())

        // the profile's 3 free questions: asked while the count is not below 0, and one at a time
        ask(chat, "你好")
        ask(chat, "在吗")
        // A question asked while one is in flight is refused and not sent.
        assertEquals("AI正在回答中,请稍后...", lastToast())
        runUntil { !chat.mViewModel.aiResping.value!! }
        repeat(3) {
            ask(chat, "问题$it")
            runUntil { !chat.mViewModel.aiResping.value!! }
        }
        // "你好" plus the three numbered questions; "在吗" was refused.
        assertEquals(4, server.chats.size)
        assertTrue(bubbles(chat).last().startsWith("抱歉，暂时没有找到与“问题2”相关的资料"))

        ask(chat, "还有问题")
        assertTrue(screenText().contains("立即开通"))
        assertTrue(screenText().contains("￥299"))
        assertEquals(4, server.chats.size)
        // Four questions and four answers; the refused question adds no bubble.
        assertEquals(8, bubbles(chat).size)
    }
}
