/*
 * Fetches school-recommendation data for a VIP screen and exposes it through LiveData. Filter
 * options load on their own. A school-list request, once it succeeds, triggers a follow-up fetch
 * of the user's selected majors, which are posted and also cached in UserPrefs as JSON. Requests
 * use the encrypted user id from UserPrefs, although loadSchools accepts another id as a
 * parameter.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.dorbelor.hotwindgk.beans.SchoolsData
import com.dorbelor.hotwindgk.beans.VipSuggestFilterBean
import com.dorbelor.hotwindgk.beans.params.ParamRecommendForVip
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.state.LoadState
import me.hgj.jetpackmvvm.ext.request

class VipSchoolSuggestViewModel : BaseViewModel() {

    val schools = MutableLiveData<List<SchoolsData>?>()
    val features = MutableLiveData<List<String>?>()
    val locations = MutableLiveData<List<VipSuggestFilterBean.Location>?>()
    val selectedMajors = MutableLiveData<List<String>?>()
    /**
     * Failures are ignored, so features and locations keep their previous values. A null response
     * posts null to both.
     */
    fun loadFilters() {
        val userId = UserPrefs.getEncryptedUserId()
        request({
            ApiClient.api.getRecommendSchoolFilter(userId)
        }, {
            features.postValue(it?.features)
            locations.postValue(it?.location)
        }, {})
    }

    fun loadSchools(
        province: List<String>?,
        schoolType: List<String>?,
        userId: String = UserPrefs.getEncryptedUserId(),
        rankSort: Int = 1,
        page: Int = 1,
        limit: Int = 10,
    ) {
        // the loading dialog is only shown for the first page
        request({
            ApiClient.api.getVipSuggestListData(
                ParamRecommendForVip(
                    userId, province ?: ArrayList(),
                    schoolType ?: ArrayList(),
                    rankSort, page, limit
                )
            )
        }, {
            schools.postValue(it?.list)
            // Majors are requested only after a successful school load, so selectedMajors is
            // posted after schools.
            loadSelectedMajors()
        }, {
            // A failed load posts LoadState(1) on the inherited loadState and leaves schools
            // unchanged.
            loadState.postValue(LoadState(1))
        }, page <= 1)
    }

    private fun loadSelectedMajors() {
        request({
            ApiClient.api.getSelectedMajorList(UserPrefs.getEncryptedUserId())
        }, {
            selectedMajors.postValue(it)
            // The same list is also stored as JSON in UserPrefs.
            UserPrefs.setSelectedMajors(GsonUtils.toJson(it))
        }, {})
    }


}
