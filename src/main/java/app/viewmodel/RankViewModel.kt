/*
 * Fetches score-to-rank data from the API and publishes each result on its own EventLiveData.
 * There are three independent calls: the filter options for a province, the full table for a
 * filter set, and the single entry for a given score. None of the three loaders depends on another
 * being called first. A failed request leaves the matching LiveData untouched.
 */
package app.viewmodel

import app.api.ApiClient
import com.dorbelor.hotwindgk.beans.RankSelBean
import com.dorbelor.hotwindgk.beans.SearchRankBean
import com.dorbelor.hotwindgk.beans.params.ParamAllScoreRank
import com.dorbelor.hotwindgk.beans.params.ParamSearchRank
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RankViewModel: BaseViewModel() {


    /**
     * 搜索一分一段表，返回数据类型
     */
    val topRankLiveData = EventLiveData<SearchRankBean>()

    /**
     * 获取一分一段表的筛选条件，返回数据类型
     */
    val rankSelLiveData = EventLiveData<List<RankSelBean>>()

    /**
     * 根据所有参数筛选一分一段表，返回数据类型
     */
    val searchRankLiveData = EventLiveData<List<SearchRankBean>>()

    /**
     * Unlike the other two loaders, this one passes neither an error callback nor the trailing
     * flag, so request's own defaults apply. When no year is given, "2022" is sent.
     */
    fun loadSearchRank(province: String, subject_type: String, scoreScope: String, year: String = "2022") {
        request(
            {
                ApiClient.api.searchRankList(ParamAllScoreRank(province, subject_type, scoreScope, year))
            },
            {
                searchRankLiveData.value = it
            })
    }

    fun loadRankSel(province: String) {
        request(
            {
                ApiClient.api.getRankSelections(province)
            },
            {
                rankSelLiveData.value = it
            },
            {

            },
            true)
    }

    fun loadTopRank(province: String, subject_type: String, score: String, year: String = "2022") {
        request(
            {
                ApiClient.api.searchRank(ParamSearchRank(province, subject_type, score, year))
            },
            {
                // Only the first entry of the returned list is published, so an empty or null list
                // posts null and observers must handle that case.
                topRankLiveData.value = it?.getOrNull(0)
            },
            {

            },
            true)
    }
}
