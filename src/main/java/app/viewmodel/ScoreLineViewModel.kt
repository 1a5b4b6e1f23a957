package app.viewmodel

import a.r.g0
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import e.a.a.b.d.a_2
import e.a.a.e.k

class ScoreLineViewModel  : a_2() {
    val scoreLines = g0<List<SchoolBeanScoreLine>>()

    fun loadScoreLines(schoolType: String = "",  page: Int = 1, limit: Int = 10) {
        k(
            {
                ApiClient.create().schoolPlan(UserPrefs.getEncryptedUserId(), schoolType,page,limit)
            },
            {
                scoreLines.n(it)
            },
            {},
            page <= 1
        )
    }
}
