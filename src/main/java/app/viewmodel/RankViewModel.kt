package app.viewmodel

import app.api.ApiClient
import com.dorbelor.hotwindgk.beans.RankSelBean
import com.dorbelor.hotwindgk.beans.SearchRankBean
import com.dorbelor.hotwindgk.beans.params.ParamAllScoreRank
import com.dorbelor.hotwindgk.beans.params.ParamSearchRank

class RankViewModel: e.a.a.b.d.a() {


    /**
     * 搜索一分一段表，返回数据类型
     */
    private val topRankLiveData = e.a.a.c.a.j.a<SearchRankBean>()
    fun getTopRankLiveData() = topRankLiveData

    /**
     * 获取一分一段表的筛选条件，返回数据类型
     */
    private val rankSelLiveData = e.a.a.c.a.j.a<List<RankSelBean>>()
    fun getRankSelLiveData() = rankSelLiveData

    /**
     * 根据所有参数筛选一分一段表，返回数据类型
     */
    private val searchRankLiveData = e.a.a.c.a.j.a<List<SearchRankBean>>()
    fun getSearchRankLiveData() = searchRankLiveData

    fun loadSearchRank(province: String, subject_type: String, scoreScope: String, year: String = "2022") {
        e.a.a.e.a.k(this,
            {
                ApiClient.api.searchRankList(ParamAllScoreRank(province, subject_type, scoreScope, year))
            },
            {
                searchRankLiveData.q(it)
            })
    }

    fun loadRankSel(province: String) {
        e.a.a.e.a.k(this,
            {
                ApiClient.api.getRankSelections(province)
            },
            {
                rankSelLiveData.q(it)
            },
            {

            },
            true)
    }

    fun loadTopRank(province: String, subject_type: String, score: String, year: String = "2022") {
        e.a.a.e.a.k(this,
            {
                ApiClient.api.searchRank(ParamSearchRank(province, subject_type, score, year))
            },
            {
                topRankLiveData.q(it?.getOrNull(0))
            },
            {

            },
            true)
    }
}
