/*
 * Holds one batch's cutoff score for a subject track, as strings.
 */
package com.dorbelor.hotwindgk.beans

data class BatchLineDetailBean(
    val batch: String,  // 本科批，文化课分数线：
    val subject: String, // 理科，文科，综合...
    val score: String   // 分数
)
