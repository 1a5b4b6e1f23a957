package app.viewmodel

import a.r.g0
import app.api.ApiClient
import app.ext.showShortToast
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.AdmissionRateResultBean
import com.dorbelor.hotwindgk.beans.UserInfoBean
import e.a.a.b.d.a_2
import e.a.a.e.k

class AdmissionRateViewModel : a_2() {
    val userInfo = g0<UserInfoBean>()
    val admissionRate = g0<AdmissionRateResultBean>()
    fun loadAdmissionRate(schoolId: String? = "") {
        k(
            {
                ApiClient.create().scoretest(
                    UserPrefs.getEncryptedUserId(),
                    schoolId ?: "",
                    "",
                    ""
                )
            },
            {
                it?.let {
                    admissionRate.n(it)
                }
            },
            { showShortToast(it.errorMsg) },
            true
        )
    }

    fun loadUserInfo() {
        userInfo.n(UserPrefs.getUserInfo())
    }
}
