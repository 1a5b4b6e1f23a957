/*
 * Loads the enrollment plan for one school in the user's stored province and posts the returned
 * list to zsPlanResult. Errors show the server's message as a toast.
 */
package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.ZsPlanBean
import com.dorbelor.hotwindgk.beans.params.ParamZsPlan
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ZsPlanViewModel: BaseViewModel() {
    //招生计划是列表形式。
    val zsPlanResult = EventLiveData<List<ZsPlanBean>>()
    fun loadZsPlan(school_id: String){
        // A missing user, or a user without a province, stops the call before any request is made.
        val province = UserPrefs.getUserInfo()?.province

        if (province.isNullOrEmpty()){
            return
        }
        if(school_id.isNullOrEmpty()){return}
        request({
            val da = ParamZsPlan(school_id, province)
            ApiClient.api.getZhaoPlan(da)
        }, {
            zsPlanResult.value = it 

        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)

    }

}
