package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.ZsPlanBean
import com.dorbelor.hotwindgk.beans.params.ParamZsPlan
import e.a.a.e.k

class ZsPlanViewModel: e.a.a.b.d.a_2() {
    //招生计划是列表形式。
    val zsPlanResult = e.a.a.c.a.j.a_2<List<ZsPlanBean>>()
    fun loadZsPlan(school_id: String){
        val province = UserPrefs.getUserInfo()?.province

        if (province.isNullOrEmpty()){
            return
        }
        if(school_id.isNullOrEmpty()){return}
        k({
            val da = ParamZsPlan(school_id, province)
            ApiClient.api.getZhaoPlan(da)
        }, {
            zsPlanResult.q(it )

        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)

    }

}
