/*
 * Loads three kinds of guide lists from ApiClient and publishes each into its own EventLiveData
 * for observers. Every loader goes through the jetpackmvvm request helper with isShowDialog set.
 * On success it writes the returned list to its field, and on failure it shows the error message
 * as a toast.
 */
package app.viewmodel

import app.api.ApiClient
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.ZhinanBean
import com.dorbelor.hotwindgk.beans.params.ParamsProvince
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class GuideViewModel : BaseViewModel() {
    /**
     * provinceGuides, allGuides and latestGuides are written only by loadGuidesByProvince,
     * loadAllGuides and loadLatestGuides respectively.
     */
    val provinceGuides = EventLiveData<List<ZhinanBean>>()
    val allGuides = EventLiveData<List<ZhinanBean>>()
    val latestGuides = EventLiveData<List<ZhinanBean>>()

    fun loadAllGuides() {
        request(
            block = { ApiClient.api.getFaq() },
            success = { allGuides.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    fun loadGuidesByProvince(province: String) {
        // The province name is wrapped in ParamsProvince as the request parameter for getGuide.
        request(
            block = { ApiClient.api.getGuide(ParamsProvince(province)) },
            success = { provinceGuides.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    fun loadLatestGuides() {
        request(
            block = { ApiClient.api.getWordInfo() },
            success = { latestGuides.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }
}
