/*
 * Answers preset questions from a fixed list and sends typed questions to the server under a
 * random id. It then polls for the answer until the text stops growing. Each poll passes the full
 * text so far to the response handler. When polling ends, the last text is published as the
 * response and the busy flag is cleared. A new question cancels any poll still running.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.UserPrefs
import com.dorbelor.hotwindgk.MyApp
import com.dorbelor.hotwindgk.beans.ChatResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/** 报考问答：预设问题本地作答；输入的问题发给 AI，轮询直到回答完整。 */
class ChatViewModel : BaseViewModel() {

    /** 预设的（问题，回答） */
    val presets: LiveData<List<Pair<String, String>>> = MutableLiveData(
        listOf(
            "什么是平行志愿？" to "平行志愿是指同一批次中可以填报若干所平行的院校志愿，投档时按“分数优先、遵循志愿”的原则依次检索考生所填的院校，一旦符合条件即投档。",
            "冲稳保怎么分配？" to "一般建议“冲”约占20%、“稳”约占40%、“保”约占40%：冲的院校往年录取位次略高于自己，稳的院校与自己位次相当，保的院校明显低于自己位次，确保有学可上。",
            "分数和位次哪个更重要？" to "填报志愿时位次比分数更重要。每年试题难度不同，分数会有波动，而位次反映了考生在全省的相对位置，用位次对比院校往年的录取位次更可靠。",
            "要不要服从专业调剂？" to "服从调剂后，若所填专业都已录满，院校可把考生调到其他未录满的专业，能降低退档风险；不服从调剂，专业录满时可能被退档。",
            "什么是退档？" to "退档是指档案投到院校后，因不服从专业调剂、体检或单科成绩不符合要求等原因被院校退回。平行志愿下被退档后，通常只能参加后续批次或征集志愿。",
            "怎么看院校往年录取分？" to "可以在“分数线”或院校详情中查看院校近几年在本省的最低录取分和最低位次，再结合自己的位次判断录取的可能性。",
            "什么是征集志愿？" to "征集志愿是某一批次录取结束后，对未完成招生计划的院校再次公开征集志愿，未被录取且符合条件的考生可以填报。"
        )
    )

    /** AI 是否正在回答 */
    val aiResping = MutableLiveData(false)

    /** 待显示的预设回答 */
    var pendingAnswer = ""

    /** 到目前为止的回答（打字机接着已显示的文字打出新增部分） */
    val hint = MutableLiveData<String?>()

    /** 完整的回答 */
    val response = MutableLiveData<String?>()

    /** 非会员的免费提问次数已用完 */
    val outOfQuota = MutableLiveData<Boolean>()

    private val requesting = AtomicReference<Boolean?>(false)
    private var pollJob: Job? = null

    fun isPolling(): Boolean = pollJob?.isActive == true

    fun ask(question: String) {
        if (question.isEmpty()) return
        // A non-VIP user is refused only once the app's chat quota has gone below zero.
        if (!UserPrefs.isVip() && MyApp.getInstance().chatQuota < 0) {
            outOfQuota.value = true
            return
        }
        // Cancelling first keeps an older poll from writing its answer over this question's
        // answer.
        pollJob?.cancel()
        aiResping.value = true
        hint.value = ""
        val uuid = UUID.randomUUID().toString()
        request(ChatRequest(uuid, question), { poll(uuid) }, {
            response.value = it.errorMsg
            aiResping.value = false
        })
    }

    /** 轮询回答：每次得到的是到目前为止的全文，放入 hint；全文不再变化即回答完整，每秒一次，最多两分钟 */
    private fun poll(uuid: String) {
        // The flag starts false so the first pass may send a request. The same flag object is
        // handed to both the response and the error handler.
        requesting.set(false)
        pollJob = viewModelScope.launch {
            val handler = ChatResponseHandler(this@ChatViewModel, requesting)
            var answer = ""
            var whole = false
            var polls = 0
            // At most 120 passes with a one-second wait each, about two minutes in all. Passes
            // skipped while a request is still marked as in flight count toward the 120 as well.
            while (!whole && polls++ < 120) {
                delay(1000)
                // Skips this second while the previous history request is still marked as in
                // flight, so a new request is not sent on top of it.
                if (requesting.get() == true) continue
                requesting.set(true)
                request(ChatHistoryRequest(uuid), {
                    val all = it?.response.orEmpty()
                    // The answer is complete when two polls in a row return the same non-empty
                    // text. For example, "A", then "AB", then "AB" ends the loop on the third
                    // poll.
                    whole = all.isNotEmpty() && all == answer
                    handler(ChatResponse(all))
                    answer = all
                }, ChatErrorHandler(requesting))
            }
            // On timeout this is whatever text arrived last, which may be empty.
            response.value = answer
            aiResping.value = false
        }
    }
}
