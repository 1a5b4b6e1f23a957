/*
 * Holds three read-only ids (user, school and major) for a follow action.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamFollow(
    val userid: String,
    val school_id: String,
    val major_id: String,
)
