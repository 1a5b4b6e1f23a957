package app.viewmodel

import a.r.g0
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
import e.a.a.c.a.j.a_2
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SchoolViewModel : BaseViewModel() {

    val userInfo = g0<UserInfoBean?>()
    fun loadUserInfo(isShowDialog: Boolean = false) {
        request(
            { ApiClient.api.getUserInfo(UserPrefs.encryptedUserId) },
            { userInfo.q(it); MyApp.getInstance().sessionState = it?.surplus?.chat?.surplus_time ?: 0; UserPrefs.setUserInfo(it) },
            {},
            isShowDialog,
        )
    }

    val schoolRecom = g0<HomeSchoolRecomBean?>()
    fun loadSchoolRecom() {
        request(
            { ApiClient.api.getSchoolRecom(UserPrefs.encryptedUserId) },
            { schoolRecom.q(it ?: HomeSchoolRecomBean(0, 0, 0, 0)) },
        )
    }

    /** 院校列表 */
    val provinceSchools = g0<List<ProvinceSchoolBean>?>()
    fun loadProvinceSchools(province: String, page: Int, limit: Int = 10) {
        request(
            { ApiClient.api.getSchoolList(ParamProvinceSchools(province, limit, page)) },
            { provinceSchools.q(it) },
        )
    }

    val batchLines = g0<List<BatchLineBean>?>()
    fun loadBatchLines(province: String) {
        request(
            { ApiClient.api.getBatchList(province) },
            { batchLines.q(it) },
        )
    }

    val vipResp = g0<VipResp?>()
    val payConfig = a_2<PayConfigBean?>()

    val wxAvailable = g0<Boolean>()
    val aliAvailable = g0<Boolean>()
    var vipPrice = 0f

    internal fun applyVip(vip: VipResp?) {
        vipResp.n(vip)
        vipPrice = vip?.vip_price ?: 299f
        vip?.pay_method?.run {
            forEach {
                when (it) {
                    "wx" -> wxAvailable.n(true)
                    "ali" -> aliAvailable.n(true)
                }
            }
        }

        MyApp.getInstance().sessionState = vip?.free_times ?: 0

    }

    fun loadCachedVip() {
        // 缓存数据
        val vipJson = UserPrefs.getVipJsonInfo()
        vipJson.takeIf {
            !TextUtils.isEmpty(it)
        }?.let {
            GsonUtils.fromJson(it, VipResp::class.java)?.also { vip ->
                applyVip(vip)
            }
        }
        request(
            VipRespFetch(),
            VipRespCacher(vipJson, this),
            {},
        )
    }

    val midMenu = g0<List<HomeMidMenuItem>?>()
    fun loadMidMenu() {
        request(
            { ApiClient.api.getHomeMidMenu() },
            { menus ->
                midMenu.n(ArrayList<HomeMidMenuItem>().apply { addAll(menus!!) })
            },
            {},
        )
    }

    fun loadPayConfig() {
        request(
            { ApiClient.api.getPayParams(AppUtils.getAppVersionName()) },
            { config ->
                payConfig.q(config)
                UserPrefs.setPayConfig(config)
            },
        )
    }
}
