/*
 * Groups all batch score-line entries under a single year string.
 */
package com.dorbelor.hotwindgk.beans

data class BatchLineBean(
    val year: String,
    val list: List<BatchLineDetailBean>
)
