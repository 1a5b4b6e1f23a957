package app.viewmodel

import app.api.api
import com.dorbelor.hotwindgk.beans.SchoolRankBean
import com.dorbelor.hotwindgk.beans.params.ParamSchoolRank
import mvvm.jetpack.core.base.viewmodel.BaseViewModel
import mvvm.jetpack.core.callback.state.livedata.MutableLiveState
import mvvm.jetpack.core.ext.launchRequest

class SchoolRankViewModel : BaseViewModel() {

    private val _schoolRanks = MutableLiveState<List<SchoolRankBean>>()
    val schoolRanks: MutableLiveState<List<SchoolRankBean>> = _schoolRanks

    fun loadRank(rank_type: String, page: Int = 1, limit: Int = 10) {
        launchRequest(
            block = { api.getSchoolRankList(ParamSchoolRank(rank_type, limit, page)) },
            onSuccess = { _schoolRanks.value = it }
        )
    }
}
