/*
 * Holds one school's admission line, with every field, including score and rank, kept as a string.
 */
package com.dorbelor.hotwindgk.beans

data class ScoreLineBean(
    val batch_name: String,
    val min_rank: String,
    val min_score: String,
    val school_name: String,
    val subject_type: String,
    val year: String,
    val zs_num: String
)
