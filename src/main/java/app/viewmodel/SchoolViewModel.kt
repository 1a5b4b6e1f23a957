/*
 * Fetches user, school, batch-line, menu, VIP and payment data through ApiClient and publishes
 * each result to LiveData for the UI to observe. Each load method gives the library's request
 * helper an API call and a success handler. Some handlers also save results to UserPrefs or set
 * MyApp's chatQuota. Both loadUserInfo and applyVip write chatQuota, so whichever result is
 * handled last sets its value.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.text.TextUtils
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.dorbelor.hotwindgk.MyApp
import com.dorbelor.hotwindgk.beans.BatchLineBean
import com.dorbelor.hotwindgk.beans.HomeMidMenuItem
import com.dorbelor.hotwindgk.beans.HomeSchoolRecomBean
import com.dorbelor.hotwindgk.beans.PayConfigBean
import com.dorbelor.hotwindgk.beans.ProvinceSchoolBean
import com.dorbelor.hotwindgk.beans.UserInfoBean
import com.dorbelor.hotwindgk.beans.VipResp
import com.dorbelor.hotwindgk.beans.params.ParamProvinceSchools
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SchoolViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfoBean?>()
    fun loadUserInfo(isShowDialog: Boolean = false) {
        request(
            { ApiClient.api.getUserInfo(UserPrefs.getEncryptedUserId()) },
            { UserPrefs.setUserInfo(it); MyApp.getInstance().chatQuota = it?.surplus?.chat?.surplus_time ?: 0; userInfo.value = it },
            {},
            isShowDialog,
        )
    }

    val schoolRecom = MutableLiveData<HomeSchoolRecomBean?>()
    fun loadSchoolRecom() {
        request(
            { ApiClient.api.getSchoolRecom(UserPrefs.getEncryptedUserId()) },
            { schoolRecom.value = it ?: HomeSchoolRecomBean(0, 0, 0, 0) },
        )
    }

    /** 院校列表 */
    val provinceSchools = MutableLiveData<List<ProvinceSchoolBean>?>()
    fun loadProvinceSchools(province: String, page: Int, limit: Int = 10) {
        request(
            { ApiClient.api.getSchoolList(ParamProvinceSchools(province, limit, page)) },
            { provinceSchools.value = it },
        )
    }

    val batchLines = MutableLiveData<List<BatchLineBean>?>()
    fun loadBatchLines(province: String) {
        request(
            { ApiClient.api.getBatchList(province) },
            { batchLines.value = it },
        )
    }

    val vipResp = MutableLiveData<VipResp?>()
    val payConfig = EventLiveData<PayConfigBean?>()

    val wxAvailable = MutableLiveData<Boolean>()
    val aliAvailable = MutableLiveData<Boolean>()
    var vipPrice = 0f

    internal fun applyVip(vip: VipResp?) {
        vipResp.postValue(vip)
        // The price falls back to 299 when the VIP data or its price is null.
        vipPrice = vip?.vip_price ?: 299f
        // Availability is only ever set to true here: a method absent from the list posts nothing,
        // and values other than "wx" or "ali" are ignored.
        vip?.pay_method?.run {
            forEach {
                when (it) {
                    "wx" -> wxAvailable.postValue(true)
                    "ali" -> aliAvailable.postValue(true)
                }
            }
        }

        MyApp.getInstance().chatQuota = vip?.free_times ?: 0

    }

    fun loadCachedVip() {
        // 缓存数据
        val vipJson = UserPrefs.getVipJsonInfo()
        // An empty or null cached string skips parsing, and a null parse result skips applyVip.
        vipJson.takeIf {
            !TextUtils.isEmpty(it)
        }?.let {
            GsonUtils.fromJson(it, VipResp::class.java)?.also { vip ->
                applyVip(vip)
            }
        }
        // The network request runs even when cached data was already applied, and the cached JSON
        // is handed to VipRespCacher.
        request(
            VipRespFetch(),
            VipRespCacher(vipJson, this),
            {},
        )
    }

    val midMenu = MutableLiveData<List<HomeMidMenuItem>?>()
    fun loadMidMenu() {
        request(
            { ApiClient.api.getHomeMidMenu() },
            { menus ->
                midMenu.postValue(ArrayList<HomeMidMenuItem>().apply { addAll(menus.orEmpty()) })
            },
            {},
        )
    }

    fun loadPayConfig() {
        request(
            { ApiClient.api.getPayParams(AppUtils.getAppVersionName()) },
            { config ->
                payConfig.value = config
                // The config is saved only after it has been published to observers.
                UserPrefs.setPayConfig(config)
            },
        )
    }
}
