/*
 * Success callback for chat requests that posts the reply text to the view model's hint only while
 * it is polling, then always clears the shared in-flight flag.
 */
package app.viewmodel

import com.dorbelor.hotwindgk.beans.ChatResponse
import java.util.concurrent.atomic.AtomicReference

class ChatResponseHandler(
    private val viewModel: ChatViewModel,
    private val requesting: AtomicReference<Boolean?>
) : (ChatResponse?) -> Unit {
    override fun invoke(response: ChatResponse?) {
        if (viewModel.isPolling()) {
            viewModel.hint.postValue(response?.response)
        }
        requesting.set(false)
    }
}
