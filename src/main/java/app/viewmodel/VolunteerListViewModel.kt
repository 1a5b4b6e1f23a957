/*
 * Fetches the current user's volunteer list and publishes it through volunteerData for observers;
 * on failure it only shows a toast and leaves the data unchanged.
 */
package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.VolunteerDataBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

/**
 * 志愿者数据ViewModel
 */
class VolunteerListViewModel : BaseViewModel() {
    // 持有最新志愿者数据（LiveState）
    val volunteerData = EventLiveData<VolunteerDataBean>()

    /**
     * 加载志愿者数据，失败时以 Toast 提示错误信息。
     */
    fun loadVolunteer(showLoading: Boolean = true)  {
        // The block looks up the encrypted user id on each call; showLoading is passed through as
        // isShowDialog, so callers can refresh quietly.
        request(
            block = {
                val uid = UserPrefs.getEncryptedUserId()
                ApiClient.api.getVolunteerList(uid)
            },
            success = { volunteerData.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = showLoading
        )
    }
}
