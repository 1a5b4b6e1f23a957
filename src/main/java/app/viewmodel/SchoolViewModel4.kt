package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.dorbelor.hotwindgk.beans.SchoolsData
import com.dorbelor.hotwindgk.beans.VipSuggestFilterBean
import com.dorbelor.hotwindgk.beans.params.ParamRecommendForVip
import e.a.a.b.d.a_2
import e.a.a.c.a.d_2
import e.a.a.e.k

class SchoolViewModel4 : a_2() {

    val schools = MutableLiveData<List<SchoolsData>?>()
    val features = MutableLiveData<List<String>?>()
    val locations = MutableLiveData<List<VipSuggestFilterBean.Location>?>()
    val types = MutableLiveData<List<String>?>()
    fun loadFilters() {
        val userId = UserPrefs.instance.encryptedUserId
        k({
            ApiClient.api.getPersionalCityAnYX(userId)
        }, {
            features.postValue(it?.features)
            locations.postValue(it?.location)
        }, {})
    }

    fun loadSchools(
        province: List<String>?,
        schoolType: List<String>?,
        userId: String = UserPrefs.instance.encryptedUserId,
        rankSort: Int = 1,
        page: Int = 1,
        limit: Int = 10,
    ) {
        // the loading dialog is only shown for the first page
        k({
            ApiClient.api.getVipSuggestListData(
                ParamRecommendForVip(
                    userId, province ?: ArrayList(),
                    schoolType ?: ArrayList(),
                    rankSort, page, limit
                )
            )
        }, {
            schools.postValue(it?.list)
            loadTypes()
        }, {
            g().postValue(d_2(1))
        }, page <= 1)
    }

    private fun loadTypes() {
        k({
            ApiClient.api.getSelectedMajorList(UserPrefs.instance.encryptedUserId)
        }, {
            types.postValue(it)
            UserPrefs.instance.selectedMajors = GsonUtils.toJson(it)
        }, {})
    }


}
