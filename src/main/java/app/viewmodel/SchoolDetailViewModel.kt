package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.CommentBean
import com.dorbelor.hotwindgk.beans.SchoolDetailBean
import com.dorbelor.hotwindgk.beans.SchoolMajorBean
import com.dorbelor.hotwindgk.beans.ScoreLineBean
import com.dorbelor.hotwindgk.beans.ZhaosjzBean
import com.dorbelor.hotwindgk.beans.ZhaosjzDetailBean
import com.dorbelor.hotwindgk.beans.params.ParamGetScores
import app.api.ApiClient
import app.util.UserPrefs
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Holds one LiveData per section of a school's detail screen; each load method fires an
 * independent request, so they can be called in any order and each fills only its own LiveData.
 */
class SchoolDetailViewModel : BaseViewModel() {
    
    private val schoolDetailLiveData = MutableLiveData<SchoolDetailBean?>()
    private val majorsLiveData = MutableLiveData<List<SchoolMajorBean>>()
    private val scoreLinesLiveData = MutableLiveData<List<ScoreLineBean>>()
    private val zhaosjzLiveData = MutableLiveData<List<ZhaosjzBean>>()
    private val zhaosjzDetailLiveData = MutableLiveData<ZhaosjzDetailBean?>()
    private val commentsLiveData = MutableLiveData<List<CommentBean>>()

    /**
     * These getters return the private instances themselves, typed as MutableLiveData, so
     * observers outside the class can also set values.
     */
    val schoolDetail: MutableLiveData<SchoolDetailBean?> get() = schoolDetailLiveData
    val majors: MutableLiveData<List<SchoolMajorBean>> get() = majorsLiveData
    val scoreLines: MutableLiveData<List<ScoreLineBean>> get() = scoreLinesLiveData
    val zhaosjz: MutableLiveData<List<ZhaosjzBean>> get() = zhaosjzLiveData
    val zhaosjzDetail: MutableLiveData<ZhaosjzDetailBean?> get() = zhaosjzDetailLiveData
    val comments: MutableLiveData<List<CommentBean>> get() = commentsLiveData

    fun loadSchoolDetail(schoolId: String) {
        // An empty id returns before any request, so the previously published value stays as it
        // was.
        if (schoolId.isEmpty()) return
        request(
            block = { ApiClient.api.getSchoolDetail(schoolId) },
            success = { list -> schoolDetail.value = list?.firstOrNull() },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    fun loadMajors(schoolId: String) {
        if (schoolId.isEmpty()) return
        request(
            block = { ApiClient.api.getSchoolMajors(schoolId) },
            success = { list -> majors.value = list },
            error = { majors.value = ArrayList() }
        )
    }

    fun loadScoreLines(schoolId: String) {
        if (schoolId.isEmpty()) return
        // Score lines are queried per province; skip when the user has none set
        val province = UserPrefs.getUserInfo()?.province
        // A null or blank province stops here, so scoreLines keeps its old value and nothing is
        // requested.
        if (province.isNullOrEmpty()) return
        
        request(
            block = { ApiClient.api.getScoreList(ParamGetScores(schoolId, province)) },
            success = { list -> scoreLines.value = list }
        )
    }

    fun loadZhaosjz(schoolId: String) {
        if (schoolId.isEmpty()) return
        request(
            block = { ApiClient.api.getZhaoList(schoolId) },
            success = { list -> zhaosjz.value = list },
            error = { zhaosjz.value = ArrayList() }
        )
    }

    /**
     * Keyed by zid rather than the school id and, like loadSchoolDetail, shows the loading dialog
     * and toasts on failure.
     */
    fun loadZhaosjzDetail(zid: String) {
        if (zid.isEmpty()) return
        request(
            block = { ApiClient.api.getZhaoDetail(zid) },
            success = { detail -> zhaosjzDetail.value = detail },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true
        )
    }

    fun loadComments(schoolId: String) {
        if (schoolId.isEmpty()) return
        request(
            block = { ApiClient.api.getSchoolComments(schoolId) },
            success = { list -> comments.value = list },
            error = { comments.value = ArrayList() }
        )
    }
}
