/*
 * Wraps three score-related API calls (submitting a score, loading provinces and looking up a
 * rank), and each call posts its result to its own LiveData. The province list is also cached in
 * UserPrefs as JSON. editScore always shows the loading dialog, while loadProvinces shows it only
 * when asked.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.beans.RankBean
import com.dorbelor.hotwindgk.beans.params.ParamEditScore
import com.dorbelor.hotwindgk.beans.params.ParamGetRank
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ScoreViewModel : BaseViewModel() {
    val provinces = MutableLiveData<List<ProvinceBean>>()
    val rank = MutableLiveData<RankBean>()

    /**
     * Receives the string returned by inputScore after a successful edit.
     */
    val message = MutableLiveData<String>()

    fun editScore(param: ParamEditScore) {
        request(
            { ApiClient.api.inputScore(param) },
            { message.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    fun loadProvinces(isShowDialog: Boolean = false) {
        request(
            { ApiClient.api.getProvinces() },
            { data ->
                provinces.value = data
                // A null or empty list is still posted to provinces but never replaces the cached
                // copy.
                if (!data.isNullOrEmpty()) {
                    val json = GsonUtils.toJson(data)
                    UserPrefs.setProvinces(json)
                }
            },
            { ToastUtils.showShort(it.errorMsg) },
            isShowDialog
        )
    }

    fun loadRank(param: ParamGetRank) {
        // No error callback is passed here, unlike in the other two calls, so a failure shows no
        // toast from this class.
        request(
            { ApiClient.api.getRank(param) },
            { rank.value = it }
        )
    }
}
