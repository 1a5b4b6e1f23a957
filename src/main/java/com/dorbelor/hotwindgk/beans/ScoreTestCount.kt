/*
 * Holds one integer status value in an immutable data class.
 */
package com.dorbelor.hotwindgk.beans

data class ScoreTestCount(
    val status: Int
)
