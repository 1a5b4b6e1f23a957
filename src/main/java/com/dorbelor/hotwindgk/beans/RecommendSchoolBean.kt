package com.dorbelor.hotwindgk.beans

/**
 * 志愿 冲稳保
 */
data class RecommendSchoolBean(
    var botSchoolData: SchoolDetailData?,
    var midSchoolData: SchoolDetailData?,
    var topSchoolData: SchoolDetailData?
)
