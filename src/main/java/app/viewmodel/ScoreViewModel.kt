package app.viewmodel

import a.r.g0
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.ProvinceBean
import com.dorbelor.hotwindgk.beans.RankBean
import com.dorbelor.hotwindgk.beans.params.ParamEditScore
import com.dorbelor.hotwindgk.beans.params.ParamGetRank
import e.a.a.b.d.a_2
import e.a.a.e.k

class ScoreViewModel : a_2() {
    val provinces = g0<List<ProvinceBean>>()
    val rank = g0<RankBean>()

    val message = g0<String>()

    fun editScore(param: ParamEditScore) {
        this.k(
            { ApiClient.service().inputScore(param) },
            { message.q(it) },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    fun loadProvinces(isShowDialog: Boolean = false) {
        this.k(
            { ApiClient.service().getProvinces() },
            { data ->
                provinces.q(data)
                if (!data.isNullOrEmpty()) {
                    val json = GsonUtils.toJson(data)
                    UserPrefs.provinces = json
                }
            },
            { ToastUtils.showShort(it.errorMsg) },
            isShowDialog
        )
    }

    fun loadRank(param: ParamGetRank) {
        this.k(
            { ApiClient.service().getRank(param) },
            { rank.q(it) }
        )
    }
}
