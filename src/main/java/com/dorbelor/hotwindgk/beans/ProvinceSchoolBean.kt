/*
 * Holds one school's entry in a province list: location, 211/985 flags, level, type and lowest
 * admitted rank and score.
 */
package com.dorbelor.hotwindgk.beans

/**
 * Every field is text, and only rank may be null, so callers must parse ranks and scores before
 * comparing them.
 */
data class ProvinceSchoolBean(
    val city: String,
    val school_id: String,
    val is211: String,
    val is985: String,
    val logo_imgurl: String,
    val name: String,
    val nature_type: String,
    val other: String,
    val province: String,
    val rank: String?,
    val school_level: String,
    val school_type: String,
    val min_rank: String,
    val min_score: String
)
