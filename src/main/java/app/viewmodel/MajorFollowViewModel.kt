/*
 * Runs two API calls through the base class's request helper and publishes each success to its own
 * LiveData, so observers see only successful results.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.MyFollowBean
import com.dorbelor.hotwindgk.beans.params.ParamFollow
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 专业关注相关操作的ViewModel
 * 负责关注专业和拉取“关注的专业”列表
 */
class MajorFollowViewModel : BaseViewModel() {

    // 关注结果
    val followResult = MutableLiveData<String>()

    // 关注的专业列表
    val followedMajors = MutableLiveData<List<MyFollowBean>>()

    /**
     * 关注某专业
     */
    fun followMajor(schoolId: String, majorId: String) {
        request(
            {
                // The user id is read when each request runs, not stored in the ViewModel.
                val userId = UserPrefs.getEncryptedUserId()
                ApiClient.api.followMajor(
                    ParamFollow(userId, schoolId, majorId)
                )
            },
            {
                // On failure only a short toast appears, and followResult keeps its last value.
                followResult.value = it
            },
            { exception ->
                ToastUtils.showShort(exception.errorMsg)
            }
        )
    }

    /**
     * 加载我关注的专业
     */
    fun loadFollowedMajors() {
        // Failures here are ignored, so followedMajors keeps its previous list.
        request(
            {
                ApiClient.api.getMyFollows(UserPrefs.getEncryptedUserId())
            },
            {
                followedMajors.value = it
            },
            { },
            true
        )
    }
}
