/*
 * Loads one page of school recommendations for the current user and, after each successful page,
 * refreshes that user's selected-subject list. loadRecommendSchools sends the encrypted user id
 * with the filters. A success publishes the page to schoolDetail and then calls
 * loadSelectedMajors, which publishes the list and saves it as JSON in UserPrefs. An empty first
 * page posts load state 2 with a message, and a failure shows a toast and posts load state 1.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.SchoolDetailData
import com.dorbelor.hotwindgk.beans.params.ParamRecommend
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.state.LoadState
import me.hgj.jetpackmvvm.ext.request

class RecommendSchoolViewModel : BaseViewModel() {

    val schoolDetail = MutableLiveData<SchoolDetailData>()
    val selectedMajors = MutableLiveData<List<String>>()

    /**
     * 获取选科列表
     */
    private fun loadSelectedMajors() {
        request(
            {
                ApiClient.api.getSelectedMajorList(UserPrefs.getEncryptedUserId())
            },
            { data ->
                selectedMajors.postValue(data)
                val json = GsonUtils.toJson(data)
                // The cached JSON is written from the same list just posted, so the stored copy
                // matches the LiveData value.
                UserPrefs.setSelectedMajors(json)
            },
            {}
        )
    }

    /**
     * 获取推荐院校
     */
    fun loadRecommendSchools(
        model: Int = 1,
        province: String = "",
        school_type: String = "",
        rank_sort: Int = 1,
        page: Int = 1,
        limit: Int = 10
    ) {
        request(
            {
                val encryptedUserId = UserPrefs.getEncryptedUserId()
                // model comes first in the method's parameters but last in the ParamRecommend
                // constructor, so keep this order if either signature changes.
                ApiClient.api.getSchoolV2Recommend(
                    ParamRecommend(encryptedUserId, province, school_type, rank_sort, page, limit, model)
                )
            },
            {
                schoolDetail.value = it
                // The subject list is fetched again after every successful page, not only after
                // the first one.
                loadSelectedMajors()

                // 如果是第一页且没有数据，设置空状态
                if (page == 1 && it?.list.isNullOrEmpty()) {
                    loadState.postValue(LoadState(2, "暂时没有符合您的院校"))
                }
            },
            { exception ->
                ToastUtils.showShort(exception.errorMsg)
                // 显示失败错误页
                loadState.postValue(LoadState(1))

            },
            page <= 1  // Only show dialog for first page
        )
    }
}
