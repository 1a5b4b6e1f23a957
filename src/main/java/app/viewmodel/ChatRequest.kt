package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.ChatResponse
import e.a.a.g.b_2

class ChatRequest(private val uuid: String, private val askContent: String) : suspend () -> b_2<ChatResponse> {
    override suspend fun invoke(): b_2<ChatResponse> = ApiClient.create().chat(uuid, askContent,UserPrefs.getEncryptedUserId())
}
