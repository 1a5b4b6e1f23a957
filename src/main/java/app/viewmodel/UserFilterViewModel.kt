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
    private val selectedFeatures = MutableLiveData<ArraySet<String>>()
    private val selectedLocations = MutableLiveData<List<String>>()

    fun loadFilters() {
        val userId = UserPrefs.getEncryptedUserId()
        request(
            { ApiClient.api.getPersionalCityAnYX(userId) },
            { data ->
                features.value = data?.features
                locations.value = data?.location
            },
            {}
        )
    }

    val provinceList: MutableLiveData<List<VipSuggestFilterBean.Location>>
        get() = locations
    val selectCity: MutableLiveData<ArraySet<String>>
        get() = selectedFeatures
    val selectYX: MutableLiveData<List<String>>
        get() = selectedLocations
    val userInfoState: MutableLiveData<UserInfoBean>
        get() = userInfo

    fun refreshUser() {
        val info: UserInfoBean? = UserPrefs.getUserInfo()
        userInfo.value = info
        loadFilters()
    }

    val featuresLiveData: MutableLiveData<List<String>>
        get() = features
}
