// Stand-in for JetpackMvvm's AppException.
package me.hgj.jetpackmvvm.network

class AppException(
    var errCode: Int,
    error: String?,
    var errorLog: String? = "",
    val throwable: Throwable? = null
) : Exception(error) {
    var errorMsg: String = error ?: "请求失败，请稍后再试"

    companion object {
        /** The exception a failed call is reported with. */
        fun of(e: Throwable): AppException =
            e as? AppException ?: AppException(-1, "网络连接异常，请稍后再试", e.message, e)
    }
}
