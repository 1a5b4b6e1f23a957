/*
 * Holds batch-grouped volunteer details plus top, mid and bottom counts as strings.
 */
package com.dorbelor.hotwindgk.beans

data class VolunteerDataBean(
    val bot_count: String,
    val detail: List<VolunteerDetail>,
    val mid_count: String,
    val top_count: String
)
