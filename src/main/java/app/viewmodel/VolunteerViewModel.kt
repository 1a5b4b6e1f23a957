/*
 * Holds the volunteer-list operations: adding, deleting, sorting and loading a recommended school
 * with its majors. Each method checks its arguments, builds a request object carrying the
 * encrypted user id from UserPrefs, calls ApiClient.api inside request, and posts the reply to one
 * LiveData field. Failures show the server's error message as a toast, except in loadRecomSchool.
 * After a delete succeeds, the majors that were removed are also taken out of the selected majors
 * stored in UserPrefs.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.util.UserPrefs
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorbelor.hotwindgk.beans.MajorListBean
import com.dorbelor.hotwindgk.beans.SchoolsData
import com.dorbelor.hotwindgk.beans.params.ParamAddVolunteer
import com.dorbelor.hotwindgk.beans.params.ParamDelVolunteer
import com.dorbelor.hotwindgk.beans.params.ParamRecomSchoolMajor
import com.dorbelor.hotwindgk.beans.params.ParamSortVolunteer
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VolunteerViewModel: BaseViewModel() {
    //添加院官/专业结果
    val addResult = MutableLiveData<String>()
    //排序结果
    val sortResult = MutableLiveData<String>()
    //删除袁惯/专业
    val positionResult=MutableLiveData<String>()
    //加载院校专业
    val schoolResult = EventLiveData<SchoolsData>()

    //添加
    fun addVolunteer(school_id:String, major_id:String, adjust:Int, recom_type:Int, type:Int = 1,sg_name:String="",rank:String="") {
        // This runs without a loading dialog, while the other three calls pass true.
        request({
            val data = ParamAddVolunteer(UserPrefs.getEncryptedUserId(), school_id, major_id, adjust, recom_type, type,rank,sg_name)
            ApiClient.api.addVolunteerV3(data)
        }, {
            // A null reply is posted as an empty string, so observers always get a non-null value.
            addResult.value = it ?: ""
        }, {

            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = false)
    }

    /**
     * 删除院校 或者专业
     * positionResult 最终返回参数 position 为对应的下标
     * */
    fun deleteVolunteer(vid: String, is_group: Int , position: Int, majorIdList: MutableList<MajorListBean>? = mutableListOf()) {
        // An empty id returns before any request is made, so positionResult is not posted.
        if(vid.isEmpty()){
            return
        }
        request({
            val da = ParamDelVolunteer(UserPrefs.getEncryptedUserId(), vid, is_group)
            ApiClient.api.deleteVolunteer(da)
        }, {

            // This echoes the caller's index, so a position of 3 arrives as "3".
            positionResult.value = position.toString()
            //删除已选专业在列表中的id
            val s= UserPrefs.getSelectedMajors()

            // With the default empty list, or with null, no stored majors are removed.
            if(!majorIdList.isNullOrEmpty()){
                majorIdList!!.forEach {
                    s.remove(it.major_id.toString())
                }
            }
            // The whole selection is written back as JSON, even when nothing was removed.
            UserPrefs.setSelectedMajors(GsonUtils.toJson(s))


        }, {

            ToastUtils.showShort(it.errorMsg)
        }, true)

    }
    /**
     * 推荐院校+专业
     */
    fun loadRecomSchool(school_id: String, recom_type: String,rank:Int) {
     // If either id is empty, nothing is requested and schoolResult stays unchanged.
     if(!school_id.isNullOrEmpty() && !recom_type.isNullOrEmpty()){
         request({
             val da = ParamRecomSchoolMajor(UserPrefs.getEncryptedUserId(), school_id, recom_type,rank)
             ApiClient.api.getRecomSchoolMajor2(da)
         }, {
             // Only the first entry of the reply is posted; a null or empty list posts null.
             schoolResult.value = it?.getOrNull(0)

         }, {


         }, true)
     }


    }

    /**
     * 排序
     * vid 院校id或者 专业组 id
     * rank 排序之后的新的位置 从0 开始
     * is_group : 1 表示专业组 ，0 表示学校
     * */
    fun sortVolunteer(vid: String,rank: Int,is_group:Int) {
        // A rank of 0 is still allowed, because positions start at 0.
        if(vid.isEmpty() || rank<0){
            return
        }
        request({
            val da = ParamSortVolunteer(UserPrefs.getEncryptedUserId(), vid,rank,is_group)
            ApiClient.api.sortVolunteer(da)
        }, {
            sortResult.value = it
        }, {

            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

}
