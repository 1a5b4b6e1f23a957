package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.api
import com.dorbelor.hotwindgk.beans.AllMajorBean
import com.dorbelor.hotwindgk.beans.params.ParamGetAllMajor
import mvvm.jetpack.core.base.viewmodel.BaseViewModel
import mvvm.jetpack.core.ext.launchRequest

class AllMajorViewModel : BaseViewModel() {
    private val _allMajors = MutableLiveData<List<AllMajorBean>>()
    val allMajors: MutableLiveData<List<AllMajorBean>> = _allMajors



    fun loadAllMajors(
    batch: String,
    sort_type: Int = 1,
    page: Int = 1,
    limit: Int = 10){
        launchRequest(
            block = { api.getMajorList(ParamGetAllMajor(
                batch = batch,
                sort_type = sort_type,
                page = page,
                limit = limit)) },
            onSuccess ={ _allMajors.value = it  },
            onError = { /* 忽略错误，默认不处理 */ },
            showLoading = (page <= 1),
        )
    }
}
