/*
 * Loads one page of school listings for the caller's filters and publishes it through a LiveData
 * that screens observe. The user's province name is read from stored user info when the request
 * runs and is sent alongside the filters.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.AllSchoolBean
import com.dorbelor.hotwindgk.beans.params.ParamGetAllSchool
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AllSchoolViewModel: BaseViewModel() {

    /**
     * 全部获取院校信息
     */
    private val allSchoolLiveData = MutableLiveData<List<AllSchoolBean>>()
    fun getAllSchoolLiveData() = allSchoolLiveData
    fun loadAllSchool(province: String = "", school_type: String = "", batch: String = "本科", city_str: String = "", score_scope: String = "", nature_type: String = "", page: Int = 1, limit: Int = 10) {
        request(
            {
                val userInfo = UserPrefs.getUserInfo()
                // With no stored user info, or no province in it, an empty string is sent instead.
                val province_name = userInfo?.province ?: ""
                ApiClient.api.getAllSchools(ParamGetAllSchool(
                    province, school_type, batch,
                    city_str, score_scope, nature_type, province_name, limit, page))
            },
            {
                // Each successful load replaces the previous list rather than appending to it, and
                // a failure leaves the value unchanged.
                allSchoolLiveData.value = it
            },
            {

            },
            page <= 1)
    }
}
