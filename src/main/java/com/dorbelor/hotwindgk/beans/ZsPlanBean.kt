/*
 * Holds six read-only String fields; data class equality, hashCode and copy cover all six.
 */
package com.dorbelor.hotwindgk.beans

data class ZsPlanBean(val major_code: String,
                      val major_name:String,
                      val subject_type:String,
                      val xuefei:String,
                      val xuezhi:String,
                      val zs_num:String)
