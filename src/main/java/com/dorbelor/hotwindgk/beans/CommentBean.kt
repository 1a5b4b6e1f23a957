/*
 * Seven read-only fields: school_score is an Int and the other six are non-null Strings.
 */
package com.dorbelor.hotwindgk.beans

data class CommentBean(
    val live_cost: String,
    val major_comment: String,
    val major_name: String,
    val nickname: String,
    val portrait: String,
    val school_impress: String,
    val school_score: Int
)
