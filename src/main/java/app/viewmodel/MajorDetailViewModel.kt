/*
 * Loads a major's detail, its comments and the schools offering it, each keyed by major name, and
 * exposes every result through a getter. Detail goes into a ResultState holder, so observers can
 * tell success from failure. Comments and schools go into EventLiveData and receive only
 * successful lists. Every loader returns without a request when the name is empty, so observers
 * keep whatever value they last had.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.dorbelor.hotwindgk.beans.CommentBean
import com.dorbelor.hotwindgk.beans.MajorDetailBean
import com.dorbelor.hotwindgk.beans.MajorSchoolBean
import com.dorbelor.hotwindgk.beans.params.ParamMajorSchool
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MajorDetailViewModel : BaseViewModel() {
    private val majorDetail = MutableLiveData<ResultState<MajorDetailBean>>()
    private val majorSchools = EventLiveData<List<MajorSchoolBean>>()
    private val comments = EventLiveData<List<CommentBean>>()

    val commentsState: EventLiveData<List<CommentBean>>
        get() = comments

    fun loadComments(majorName: String) {
        if (majorName.isEmpty()) return
        // No error callback is passed here, so only a successful list ever reaches comments.
        request(
            { ApiClient.api.getMajorComments(majorName) },
            { list -> comments.value = list }
        )
    }

    val majorDetailState: MutableLiveData<ResultState<MajorDetailBean>>
        get() = majorDetail

    fun loadMajorDetail(majorName: String) {
        if (majorName.isEmpty()) return
        // The LiveData itself is handed to the request helper, which posts a ResultState wrapper
        // rather than a bare bean.
        request(
            { ApiClient.api.getMajorInfo(majorName) },
            majorDetail,
            true
        )
    }

    /**
     * By default the first page of ten is fetched. Each response replaces the list rather than
     * appending to it.
     */
    fun loadMajorSchools(
        majorName: String,
        province: String,
        batch: String,
        sort: Int,
        page: Int = 1,
        limit: Int = 10,
    ) {
        if (majorName.isEmpty()) return
        // The empty error lambda discards failures, so observers keep the last list they saw.
        request(
            {
                ApiClient.api.setMajorSchool(
                    ParamMajorSchool(
                        majorName,
                        province,
                        batch,
                        sort,
                        page,
                        limit
                    )
                )
            },
            { list -> majorSchools.value = list },
            { },
            true
        )
    }

    val majorSchoolsState: EventLiveData<List<MajorSchoolBean>>
        get() = majorSchools
}
