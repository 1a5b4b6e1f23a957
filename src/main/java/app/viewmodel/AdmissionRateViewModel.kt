/*
 * Publishes the user profile and an admission-rate result as LiveData: loadAdmissionRate fetches
 * the result for one school from the API, and loadUserInfo reads the profile from local
 * preferences.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.ext.showShortToast
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.AdmissionRateResultBean
import com.dorbelor.hotwindgk.beans.UserInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AdmissionRateViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfoBean>()
    val admissionRate = MutableLiveData<AdmissionRateResultBean>()
    fun loadAdmissionRate(schoolId: String? = "") {
        request(
            {
                // A null schoolId is sent as an empty string, and the last two arguments are
                // always sent empty.
                ApiClient.api.scoretest(
                    UserPrefs.getEncryptedUserId(),
                    schoolId ?: "",
                    "",
                    ""
                )
            },
            {
                // Null results are dropped, so admissionRate keeps its previous value.
                it?.let {
                    admissionRate.postValue(it)
                }
            },
            { showShortToast(it.errorMsg) },
            true
        )
    }

    fun loadUserInfo() {
        userInfo.postValue(UserPrefs.getUserInfo())
    }
}
