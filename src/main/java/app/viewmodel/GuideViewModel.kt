package app.viewmodel

import app.api.ApiClient
import livedata.EventLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.ZhinanBean
import com.dorbelor.hotwindgk.beans.params.ParamsProvince
import mvvm.base.viewmodel.BaseViewModel
import mvvm.ext.RequestLauncher

class GuideViewModel : BaseViewModel() {
    val provinceGuides = EventLiveData<List<ZhinanBean>>()
    val allGuides = EventLiveData<List<ZhinanBean>>()
    val latestGuides = EventLiveData<List<ZhinanBean>>()

    fun loadAllGuides() {
        RequestLauncher.request(
            this,
            launchRequest = { ApiClient.service().getFaq() },
            onSuccess = { allGuides.update(it) },
            onFail = { ToastUtils.showShort(it.errorMsg) },
            isShowLoadingDialog = true
        )
    }

    fun loadGuidesByProvince(province: String) {
        RequestLauncher.request(
            this,
            launchRequest = { ApiClient.service().getGuide(ParamsProvince(province)) },
            onSuccess = { provinceGuides.update(it) },
            onFail = { ToastUtils.showShort(it.errorMsg) },
            isShowLoadingDialog = true
        )
    }

    fun loadLatestGuides() {
        RequestLauncher.request(
            this,
            launchRequest = { ApiClient.service().getWordInfo() },
            onSuccess = { latestGuides.update(it) },
            onFail = { ToastUtils.showShort(it.errorMsg) },
            isShowLoadingDialog = true
        )
    }
}
