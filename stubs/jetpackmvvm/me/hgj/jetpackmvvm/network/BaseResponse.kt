// Stand-in for JetpackMvvm's BaseResponse: the envelope every API answer comes in.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<out T> {
    abstract fun isSucces(): Boolean
    abstract val responseCode: Int
    abstract val responseData: T?
    abstract val responseMsg: String
}
