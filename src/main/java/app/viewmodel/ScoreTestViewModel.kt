package app.viewmodel

import a.r.g0
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.UserInfoBean
import e.a.a.b.d.a_2
import e.a.a.e.k

class ScoreTestViewModel : a_2() {
    val userInfo = g0<UserInfoBean>()
    var status = 1
    val statusMessage = g0<String>()
    val hintMessage = g0<String>()

    private fun loadScoreTestCount() {
        k(
            {
                ApiClient.create().scoretestCunt(UserPrefs.getEncryptedUserId())
            },
            {
                status = it?.status ?: 0
            },
            {},
            false
        )
    }

    fun refresh() {
        userInfo.n(UserPrefs.getUserInfo())
        loadScoreTestCount()
    }
}
