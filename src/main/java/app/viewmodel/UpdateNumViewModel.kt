package app.viewmodel

import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.UpdateNumBean

class UpdateNumViewModel: e.a.a.b.d.a() {

    /**
     * 更新数量，返回数据类型
     */
    private val updateNumLiveData = e.a.a.c.a.j.a<UpdateNumBean>()
    fun getUpdateNumLiveData() =
        updateNumLiveData

    fun loadUpdateNum() {
        e.a.a.e.a.k(this,
            {
                val userId = UserPrefs.instance.getEncryptedUserId()
                ApiClient.api.updateUser(userId)
            },
            {
                updateNumLiveData.q(it)
            },
            {

            },
            true)
    }

}
