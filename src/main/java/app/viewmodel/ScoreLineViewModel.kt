package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.SchoolBeanScoreLine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ScoreLineViewModel  : BaseViewModel() {
    val scoreLines = MutableLiveData<List<SchoolBeanScoreLine>>()

    fun loadScoreLines(schoolType: String = "",  page: Int = 1, limit: Int = 10) {
        request(
            {
                ApiClient.api.schoolPlan(UserPrefs.getEncryptedUserId(), schoolType,page,limit)
            },
            {
                scoreLines.postValue(it)
            },
            {},
            page <= 1
        )
    }
}
