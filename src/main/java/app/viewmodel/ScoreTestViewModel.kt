/*
 * refresh republishes the stored user profile and asks the API for the score-test count, keeping
 * its status in the plain status property.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.UserInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ScoreTestViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfoBean>()
    var status = 1
    val statusMessage = MutableLiveData<String>()
    val chooseSchoolId = MutableLiveData<String>()

    private fun loadScoreTestCount() {
        request(
            {
                ApiClient.api.scoretestCount(UserPrefs.getEncryptedUserId())
            },
            {
                // A null response or status sets status to 0, and a failure leaves the previous
                // value, which starts at 1.
                status = it?.status ?: 0
            },
            {},
            false
        )
    }

    fun refresh() {
        userInfo.postValue(UserPrefs.getUserInfo())
        loadScoreTestCount()
    }
}
