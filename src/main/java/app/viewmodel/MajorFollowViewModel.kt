package app.viewmodel

import a.r.g0
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.MyFollowBean
import com.dorbelor.hotwindgk.beans.params.ParamFollow
import e.a.a.b.d.a_2
import e.a.a.e.k

/**
 * 专业关注相关操作的ViewModel
 * 负责关注专业和拉取“关注的专业”列表
 */
class MajorFollowViewModel : a_2() {

    // 关注结果
    val followResult = g0<String>()

    // 关注的专业列表
    val followedMajors = g0<List<MyFollowBean>>()

    /**
     * 关注某专业
     */
    fun followMajor(schoolId: String, majorId: String) {
        k(
            {
                val userId = UserPrefs.instance.getEncryptedUserId()
                ApiClient.api.followMajor(
                    ParamFollow(userId, schoolId, majorId)
                )
            },
            {
                followResult.q(it)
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
        k(
            {
                ApiClient.api.getMyFollows(UserPrefs.instance.getEncryptedUserId())
            },
            {
                followedMajors.q(it)
            },
            { },
            true
        )
    }
}
