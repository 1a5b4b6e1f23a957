/*
 * Handles a fetched VIP response and ignores a null one. Otherwise it stores the response as JSON
 * in UserPrefs, and applies it to the SchoolViewModel only when vipConfig is null or empty.
 */
package app.viewmodel

import android.text.TextUtils
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.dorbelor.hotwindgk.beans.VipResp

class VipRespCacher(
    private val vipConfig: String?,
    private val viewModel: SchoolViewModel
) : (VipResp?) -> Unit {

    override fun invoke(resp: VipResp?) {

        if (resp != null) {
            if (TextUtils.isEmpty(vipConfig)) {
                viewModel.applyVip(resp)
            }
            UserPrefs.setVipJsonInfo(GsonUtils.toJson(resp))
        }

    }

}
