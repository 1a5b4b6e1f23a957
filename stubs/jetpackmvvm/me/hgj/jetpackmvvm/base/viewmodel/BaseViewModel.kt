// Stand-in for JetpackMvvm's BaseViewModel (with the fork's loadState).
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.callback.state.LoadState

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** State of a paged list: its status and message. */
    val loadState = MutableLiveData<LoadState>()

    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
