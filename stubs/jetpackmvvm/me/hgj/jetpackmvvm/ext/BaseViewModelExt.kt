// Stand-in for JetpackMvvm's BaseViewModelExt: requests run in the view model's scope.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/**
 * Runs [block] (a Retrofit call, which works off the main thread), hands its data to [success]
 * when the server says so, else an [AppException] with the server's message to [error].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        val response = try {
            block()
        } catch (e: Throwable) {
            loadingChange.dismissDialog.value = false
            error(AppException.of(e))
            return@launch
        }
        loadingChange.dismissDialog.value = false
        if (response.isSucces()) {
            @Suppress("UNCHECKED_CAST")
            success(response.responseData as T)
        } else {
            error(AppException(response.responseCode, response.responseMsg, response.responseMsg))
        }
    }
}

/** Runs [block] and reports loading, success or error through [resultState]. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        try {
            resultState.paresResult(block())
        } catch (e: Throwable) {
            resultState.paresException(e)
        }
    }
}

fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}
