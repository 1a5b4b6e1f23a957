package app.viewmodel

import a.r.g0
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.AllSchoolBean
import com.dorbelor.hotwindgk.beans.params.ParamGetAllSchool

class SchoolViewModel3: e.a.a.b.d.a() {

    /**
     * 全部获取院校信息
     */
    private val allSchoolLiveData = g0<List<AllSchoolBean>>()
    fun getAllSchoolLiveData() = allSchoolLiveData
    fun loadAllSchool(province: String = "", school_type: String = "", batch: String = "本科", city_str: String = "", score_scope: String = "", nature_type: String = "", page: Int = 1, limit: Int = 10) {
        e.a.a.e.a.k(this,
            {
                val userInfo = UserPrefs.instance.getUserInfo()
                val province_name = userInfo?.province ?: ""
                ApiClient.api.getAllSchools(ParamGetAllSchool(
                    province, school_type, batch,
                    city_str, score_scope, nature_type, province_name, limit, page))
            },
            {
                allSchoolLiveData.q(it)
            },
            {

            },
            page <= 1)
    }
}
