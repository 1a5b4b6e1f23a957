/*
 * Carries two ranks, a count, a score and a year, all as strings, so numeric comparisons need
 * parsing first.
 */
package com.dorbelor.hotwindgk.beans

data class SearchRankBean(
    val max_rank: String,
    val min_rank: String,
    val same_count: String,
    val score: String,
    val year: String
)
