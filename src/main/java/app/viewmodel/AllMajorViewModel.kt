/*
 * Loads one page of the major list for a batch from the API and publishes it through LiveData.
 * Callers invoke loadAllMajors and observe allMajors, and each successful response replaces the
 * whole list rather than appending to it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.dorbelor.hotwindgk.beans.AllMajorBean
import com.dorbelor.hotwindgk.beans.params.ParamGetAllMajor
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AllMajorViewModel : BaseViewModel() {
    private val _allMajors = MutableLiveData<List<AllMajorBean>>()
    val allMajors: MutableLiveData<List<AllMajorBean>> = _allMajors



    fun loadAllMajors(
    batch: String,
    sort_type: Int = 1,
    page: Int = 1,
    limit: Int = 10){
        request(
            block = { ApiClient.api.getMajorList(ParamGetAllMajor(
                batch = batch,
                sort_type = sort_type,
                page = page,
                limit = limit)) },
            success ={ _allMajors.value = it  },
            error = { /* 忽略错误，默认不处理 */ },
            isShowDialog = (page <= 1),
        )
    }
}
