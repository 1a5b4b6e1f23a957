/*
 * Fetches one page of a school ranking by rank type and emits it through the EventLiveData exposed
 * as schoolRanks.
 */
package app.viewmodel

import app.api.ApiClient
import com.dorbelor.hotwindgk.beans.SchoolRankBean
import com.dorbelor.hotwindgk.beans.params.ParamSchoolRank
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class SchoolRankViewModel : BaseViewModel() {

    private val _schoolRanks = EventLiveData<List<SchoolRankBean>>()
    val schoolRanks: EventLiveData<List<SchoolRankBean>> = _schoolRanks

    fun loadRank(rank_type: String, page: Int = 1, limit: Int = 10) {
        request(
            block = { ApiClient.api.getSchoolRankList(ParamSchoolRank(rank_type, limit, page)) },
            success = { _schoolRanks.value = it }
        )
    }
}
