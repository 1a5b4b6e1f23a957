/*
 * Wraps the VIP config call as a suspend lambda, so it can be passed wherever a request block is
 * expected.
 */
package app.viewmodel

import app.api.ApiClient
import com.dorbelor.hotwindgk.beans.VipResp
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取付费方案
 */
class VipRespFetch : suspend () -> BaseResponse<VipResp> {
    override suspend fun invoke(): BaseResponse<VipResp> {
        return ApiClient.api.getVipConfig()
    }
}
