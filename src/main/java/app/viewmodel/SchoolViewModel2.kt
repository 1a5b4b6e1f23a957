package app.viewmodel

import a.r.g0
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.SchoolDetailData
import com.dorbelor.hotwindgk.beans.params.ParamRecommend
import e.a.a.b.d.a_2
import e.a.a.c.a.d_2
import e.a.a.e.k

class SchoolViewModel2 : a_2() {

    val schoolDetail = g0<SchoolDetailData>()
    val schoolNames = g0<List<String>>()

    /**
     * 获取选科列表
     */
    private fun loadSchoolNames() {
        this.k(
            {
                ApiClient.service().getSelectedMajorList(UserPrefs.encryptedUserId)
            },
            { data ->
                schoolNames.n(data)
                val json = GsonUtils.toJson(data)
                UserPrefs.selectedMajors = json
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
        this.k(
            {
                val encryptedUserId = UserPrefs.encryptedUserId
                ApiClient.service().getSchoolV2Recommend(
                    ParamRecommend(encryptedUserId, province, school_type, rank_sort, page, limit, model)
                )
            },
            {
                schoolDetail.q(it)
                loadSchoolNames()

                // 如果是第一页且没有数据，设置空状态
                if (page == 1 && it?.list.isNullOrEmpty()) {
                    g().n(d_2(2, "暂时没有符合您的院校"))
                }
            },
            { exception ->
                ToastUtils.showShort(exception.errorMsg)
                // 显示失败错误页
                g().n(d_2(1))

            },
            page <= 1  // Only show dialog for first page
        )
    }
}
