package com.dorbelor.hotwindgk.beans.params

/**
 * @Describe :省份参数体
 */
data class ParamsProvince(
    val province: String
)
