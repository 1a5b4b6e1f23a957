package com.dorbelor.hotwindgk.beans.params

/**
 * @Describe :志愿排序参数体
 */
data class ParamSortVolunteer(
    val userid: String,        //用户id
    val vid: String,        //目前选择的志愿id
    val rank: Int,        //志愿ID目前在第几位
    val is_group: Int        //选择的志愿是否属于专业组
)
