/*
 * Wraps a server reply's code, message and nullable data, exposing each through the BaseResponse
 * properties.
 */
package com.dorbelor.hotwindgk.net

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * @Describe :返回值处理
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T?) :
    BaseResponse<T>() {
    override val responseCode: Int
        get() = code
    override val responseData: T?
        get() = data
    override val responseMsg: String
        get() = msg

    /**
     * Success means code equals exactly 200; any other code counts as failure, even when data is
     * present.
     */
    override  fun isSucces(): Boolean {
       return code == 200
    }
}
