package com.dorbelor.hotwindgk.beans

/**
 * @Description:更换专业参数
 */

data class ChangeVolunteer(
    val schoolId: String?,
    val majorIds: ArrayList<MajorListBean>?
)
