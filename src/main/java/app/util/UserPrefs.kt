/*
 * Wraps one SharedPreferences store through SPUtils. It keeps the user's id, info, VIP state,
 * consent, pay config, provinces and selected majors. User info and pay config are stored as Gson
 * JSON, and saving either one can change the VIP state that isVip reads. refreshUserInfo fetches
 * user info from ApiClient with the encoded user id and saves it through setUserInfo. clearUser
 * resets the id, the info and the VIP state together.
 */
package app.util

import android.text.TextUtils
import app.api.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.dorbelor.hotwindgk.beans.PayConfigBean
import com.dorbelor.hotwindgk.beans.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

object UserPrefs {

    /**
     * 增加用户启动次数
     */
    fun incrementStartCount() {
        // A missing count defaults to 1, so the first call stores 2; getStartCount uses the same
        // default.
        val count = spf.getInt(startCountKey, 1)
        spf.put(startCountKey, count + 1)
    }

    fun clearUser() {
        setUserId("")
        // The empty string makes getUserInfo return null afterwards.
        spf.put(userInfoKey, "")
        setVipState(0)
    }

    /**
     * 获取保存的时间戳
     */
    fun getTime(): Long {
        return spf.getLong(timeKey, 0L)
    }

    /**
     * 保存当前时间戳
     */
    fun updateTime() {
        spf.put(timeKey, System.currentTimeMillis())
    }


    /**
     * 用户是否是 VIP
     */
    fun isVip(): Boolean {
        val state = spf.getInt(vipStateKey, 0)
        // Any state of 1 or more counts as VIP, and clearUser stores 0.
        return state >= 1
    }


    /**
     * 设置 VIP 状态
     */
    fun setVipState(state: Int = 1) {
        spf.put(vipStateKey, state)
    }

    /**
     * 是否同意了隐私协议
     */
    fun isAgreed(): Boolean {
        return spf.getBoolean(agreeKey)
    }


    /**
     * 设置 同意隐私协议
     */
    fun setAgreed(isAgreePrivacy: Boolean = true) {
        spf.put(agreeKey, isAgreePrivacy)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfoBean? {
        var result: UserInfoBean? = null
        val json = spf.getString(userInfoKey)
        // An empty value means the info was never saved or was cleared by clearUser, so the result
        // is null.
        if (json.isNotEmpty()) {
            result = GsonUtils.fromJson<UserInfoBean>(json, UserInfoBean::class.java)
        }

        return result
    }

    /**
     * 保存用户信息
     */
    fun setUserInfo(userInfo: UserInfoBean?) {
        if (userInfo == null) {
            return
        }
        val json = GsonUtils.toJson(userInfo)
        if (json.isNotEmpty()) {
            spf.put(userInfoKey, json)
        }
        // 渠道 1000 且关闭了 VIP 支付时，不同步会员状态
        if (getPayConfig().vip_open == "0"
            && ShareHelper.getMetaDataString("M_CHANNEL") == "1000"
        ) {
            return
        }
        setVipState(userInfo.vip_status)

    }


    /**
     * 从服务器重新加载用户信息并保存（同步会员状态）
     */
    fun refreshUserInfo() {
        GlobalScope.launch(Dispatchers.Main) {
            // runCatching swallows any exception from the call, and a response that is not
            // successful is ignored, so stored data stays unchanged on failure.
            runCatching { ApiClient.api.getUserInfo(getEncryptedUserId()) }
                .getOrNull()?.takeIf { it.isSucces() }?.let { setUserInfo(it.data) }
        }
    }

    /**
     * 获取用户ID
     */
    fun getUserId(): String? {
        return spf.getString(userIdKey)
    }


    /**
     * 保存用户ID
     */
    fun setUserId(userId: String) {
        spf.put(userIdKey, userId)
    }


    private const val agreeKey = "key_is_agree"

    private const val userIdKey = "key_user_id"

    private const val userInfoKey = "key_user_userinfo"

    private const val provincesKey = "key_provinces"

    private const val vipStateKey = "key_vip_state"

    private const val payConfigKey = "key_pay_config"

    private const val timeKey = "key_time"

    private const val startCountKey = "key_start_count"


    private val spf: SPUtils = SPUtils.getInstance("gk_spf")

    /**
     * 获取加密后的用户ID
     */
    fun getEncryptedUserId(): String {
        val userId = getUserId()

        // With no stored id the result is an empty string, not an encoded value.
        if (userId.isNullOrEmpty()) {
            return ""
        }

        return UrlBase64Codec.encode(userId)
    }


    /**
     * 获取加入我的志愿表的专业
     */
    fun getSelectedMajors(): ArrayList<String> {
        var result: ArrayList<String> = ArrayList()
        // The null default means a missing entry yields an empty list instead of being parsed.
        val json = spf.getString("MAJOR_LIST_OF_SELECTED", null)
        val type = object : TypeToken<ArrayList<String>>() {}.type
        json?.let {
            result = GsonUtils.fromJson(json, type)
        }

        return result
    }

    /**
     * 保存 加入的志愿专业表
     */
    fun setSelectedMajors(json: String) {
        spf.put("MAJOR_LIST_OF_SELECTED", json)
    }

    /**
     * 获取 用户的 UUID
     */
    fun getOrCreateUuid(): String {
        var uuidStr = spf.getString("UUID_OF_USER")

        // The first call generates a random UUID and persists it, so later calls return the same
        // value.
        if (TextUtils.isEmpty(uuidStr)) {
            uuidStr = UUID.randomUUID().toString()
            setUuid(uuidStr)
        }

        return uuidStr
    }

    fun setUuid(uuid: String) {
        spf.put("UUID_OF_USER", uuid)
    }


    /**
     * 保存用户会员缓存信息
     */
    fun setVipJsonInfo(json: String) {
        spf.put("VIP_JSON_INFO", json)
    }

    /**
     * 获取用户会员缓存信息
     */
    fun getVipJsonInfo(): String? {
        return spf.getString("VIP_JSON_INFO")
    }


    fun getPayConfig(): PayConfigBean {
        val str = spf.getString(payConfigKey, "")
        // With nothing stored, it falls back to a built-in default config JSON, so callers get a
        // PayConfigBean even before setPayConfig has run.
        return GsonUtils.fromJson(if (str.isNullOrEmpty()) "{\"alipay\":{\"isOpen\":1,\"sdk\":100,\"wap\":0},\"old_price\":499,\"price\":299,\"vip_type\":1,\"wx\":{\"isOpen\":1,\"sdk\":100,\"wap\":0}}" else str, PayConfigBean::class.java)
    }

    fun setPayConfig(payConfig: PayConfigBean?) {
        if (payConfig == null) {
            return
        }
        // The same condition that makes setUserInfo skip the VIP sync sets the VIP state to 1
        // here, through the default argument.
        if (payConfig.vip_open == "0" && ShareHelper.getMetaDataString("M_CHANNEL") == "1000") {
            setVipState()
        }
        val json = GsonUtils.toJson(payConfig)
        if (json.isNotEmpty()) {
            spf.put(payConfigKey, json)
        }

    }

    fun getProvinces(): String? {
        return spf.getString(provincesKey)
    }

    fun setProvinces(str: String) {
        // Empty strings are ignored, which keeps the previously stored province data.
        if (str.isNotEmpty()) {
            spf.put(provincesKey, str)
        }
    }

    fun getStartCount(): Int {
        return spf.getInt(startCountKey, 1)
    }

}
