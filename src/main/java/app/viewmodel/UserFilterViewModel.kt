/*
 * Holds a user's recommend-school filter options and selections. refreshUser reads the stored user
 * info synchronously, then calls loadFilters. loadFilters fetches features and locations for the
 * encrypted user id and posts them to separate holders. Request failures are dropped by an empty
 * error lambda. The selected-city and selected-feature holders are only exposed and are never set
 * here.
 */
package app.viewmodel

import android.util.ArraySet
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.dorbelor.hotwindgk.beans.UserInfoBean
import com.dorbelor.hotwindgk.beans.VipSuggestFilterBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class UserFilterViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfoBean>()
    private val features = MutableLiveData<List<String>>()
    private val locations = MutableLiveData<List<VipSuggestFilterBean.Location>>()
    private val selectedCities = MutableLiveData<ArraySet<String>>()
    private val selectedFeatures = MutableLiveData<List<String>>()

    fun loadFilters() {
        val userId = UserPrefs.getEncryptedUserId()
        request(
            { ApiClient.api.getRecommendSchoolFilter(userId) },
            { data ->
                features.value = data?.features
                // A null response sets both lists to null rather than keeping the old ones.
                locations.value = data?.location
            },
            {}
        )
    }

    val provinceList: MutableLiveData<List<VipSuggestFilterBean.Location>>
        get() = locations
    val selectCity: MutableLiveData<ArraySet<String>>
        get() = selectedCities
    val selectYX: MutableLiveData<List<String>>
        get() = selectedFeatures
    val userInfoState: MutableLiveData<UserInfoBean>
        get() = userInfo

    fun refreshUser() {
        // userInfo is posted before the network call, so observers get it even when fetching the
        // filters fails.
        userInfo.value = UserPrefs.getUserInfo()
        loadFilters()
    }

    val featuresLiveData: MutableLiveData<List<String>>
        get() = features
}
