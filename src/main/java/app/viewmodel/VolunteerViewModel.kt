package app.viewmodel

import a.r.g0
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
import e.a.a.e.k

class VolunteerViewModel: e.a.a.b.d.a_2() {
    //添加院官/专业结果
    val addResult = g0<String>()
    //排序结果
    val sortResult = g0<String>()
    //删除袁惯/专业
    val positionResult=g0<String>()
    //加载院校专业
    val schoolResult = e.a.a.c.a.j.a_2<SchoolsData>()

    //添加
    fun addVolunteer(school_id:String, major_id:String, adjust:Int, recom_type:Int, type:Int = 1,sg_name:String="",rank:String="") {
        k({
            val data = ParamAddVolunteer(UserPrefs.getToken(), school_id, major_id, adjust, recom_type, type,rank,sg_name)
            ApiClient.api.addVolunteerV3(data)
        }, {
            addResult.q(it ?: "")
        }, {

            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = false)
    }

    /**
     * 删除院校 或者专业
     * positionResult 最终返回参数 position 为对应的下标
     * */
    fun deleteVolunteer(vid: String, is_group: Int , position: Int, majorIdList: MutableList<MajorListBean>? = mutableListOf()) {
        if(vid.isEmpty()){
            return
        }
        k({
            val da = ParamDelVolunteer(UserPrefs.getToken(), vid, is_group)
            ApiClient.api.deleteVolunteer(da)
        }, {

            positionResult.q(position.toString())
            //删除已选专业在列表中的id
            val s= UserPrefs.getSelectedMajors()

            if(!majorIdList.isNullOrEmpty()){
                majorIdList!!.forEach {
                    s.remove(it.major_id.toString())
                }
            }
            UserPrefs.setSelectedMajors(GsonUtils.toJson(s))


        }, {

            ToastUtils.showShort(it.errorMsg)
        }, true)

    }
    /**
     * 推荐院校+专业
     */
    fun loadRecomSchool(school_id: String, recom_type: String,rank:Int) {
     if(!school_id.isNullOrEmpty() && !recom_type.isNullOrEmpty()){
         k({
             val da = ParamRecomSchoolMajor(UserPrefs.getToken(), school_id, recom_type,rank)
             ApiClient.api.getRecomSchoolMajor2(da)
         }, {
             schoolResult.q(it?.getOrNull(0))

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
        if(vid.isEmpty() || rank<0){
            return
        }
        k({
            val da = ParamSortVolunteer(UserPrefs.getToken(), vid,rank,is_group)
            ApiClient.api.sortVolunteer(da)
        }, {
            sortResult.q(it)
        }, {

            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

}
