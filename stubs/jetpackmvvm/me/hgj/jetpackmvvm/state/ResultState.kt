// Stand-in for JetpackMvvm's ResultState.
package me.hgj.jetpackmvvm.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    @Suppress("UNCHECKED_CAST")
    value = if (result.isSucces()) ResultState.onAppSuccess(result.responseData as T)
    else ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    // Any throwable other than an AppException gets code -1 and one fixed message here, while
    // JetpackMvvm's handler picks both by exception type.
    value = ResultState.onAppError(AppException.of(e))
}
