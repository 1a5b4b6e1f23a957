package com.dorbelor.hotwindgk.beans.params

/**
 * @Describe :招生计划参数体
 */
data class ParamZsPlan(
    val school_id: String,
    val province: String
)
