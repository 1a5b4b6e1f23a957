/*
 * Holds one school's admission-rate result as immutable data, with school-level fields on the
 * outer class and one row per major in the nested Plan list.
 */
package com.dorbelor.hotwindgk.beans

data class AdmissionRateResultBean(
  val batch: String,
  val info_text: String,
  val info_ratio: Float,
  val city: String,
  val features: List<String>,
  val id: Int,
  val info: String,
  val logo_imgurl: String,
  val majorCount: Int,
  val name: String,
  val plans: List<Plan>,
  val province: String,
  val score: Int,//总分
  val subject: String,
  val subject_type: String,
  val zgjyzx_id: String,
  val zs_num: Int,//计划人数
) {
  /**
   * Each Plan has its own zs_num, separate from the outer count, and nothing here keeps the two in
   * step.
   */
  data class Plan(
    val major_code: String,
    val major_detail: String,
    val major_gname: String,
    val xuezhi: String,
    val major_id: Int,
    val major_name: String,
    val major_tuition: Int,//学费
    val status: Int,
    val subject_require: String,
    val year: Int,
    val zs_num: Int,
  )
}
