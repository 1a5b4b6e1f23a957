package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.VolunteerDataBean
import framework.mvvm.core.base.viewmodel.BaseViewModel
import framework.mvvm.core.callback.livedata.state.MutableLiveState
import framework.mvvm.core.ext.launch

/**
 * 志愿者数据ViewModel
 */
class VolunteerViewModel3 : BaseViewModel() {
    // 持有最新志愿者数据（LiveState）
    val getVolunteerData = MutableLiveState<VolunteerDataBean>()

    /**
     * 加载志愿者数据，失败时以 Toast 提示错误信息。
     */
    fun loadVolunteer(showLoading: Boolean = true)  {
        launch(
            block = {
                val uid = UserPrefs.instance.getEncryptedUserId()
                ApiClient.volunteerApi.getVolunteerList(uid)
            },
            success = { getVolunteerData.value = it },
            error = { ToastUtils.showShort(it.errorMsg) },
            showLoading = showLoading
        )
    }
}
