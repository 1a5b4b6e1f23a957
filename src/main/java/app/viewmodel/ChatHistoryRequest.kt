/*
 * Suspend block that fetches the stored chat messages for one conversation uuid, sent with the
 * encrypted user id.
 */
package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.ChatResponse
import me.hgj.jetpackmvvm.network.BaseResponse

class ChatHistoryRequest(private val uuid: String) : suspend () -> BaseResponse<ChatResponse> {
    override suspend fun invoke(): BaseResponse<ChatResponse> = ApiClient.api.getChatMessage(uuid,UserPrefs.getEncryptedUserId())
}
