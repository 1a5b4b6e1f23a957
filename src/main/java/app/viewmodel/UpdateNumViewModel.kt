/*
 * Asks the API for an update count for the stored user and publishes the result on an
 * EventLiveData for observers.
 */
package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.UpdateNumBean
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class UpdateNumViewModel: BaseViewModel() {

    /**
     * 更新数量，返回数据类型
     */
    val updateNumLiveData = EventLiveData<UpdateNumBean>()

    fun loadUpdateNum() {
        request(
            {
                // The id is read from UserPrefs on every call and passed unchanged to updateUser.
                val userId = UserPrefs.getEncryptedUserId()
                ApiClient.api.updateUser(userId)
            },
            {
                updateNumLiveData.value = it
            },
            {

            },
            true)
    }

}
