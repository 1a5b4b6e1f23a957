/*
 * Suspend block that sends one question for the conversation uuid, together with the encrypted
 * user id, and returns the chat reply.
 */
package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.ChatResponse
import me.hgj.jetpackmvvm.network.BaseResponse

class ChatRequest(private val uuid: String, private val askContent: String) : suspend () -> BaseResponse<ChatResponse> {
    override suspend fun invoke(): BaseResponse<ChatResponse> = ApiClient.api.chat(uuid, askContent,UserPrefs.getEncryptedUserId())
}
