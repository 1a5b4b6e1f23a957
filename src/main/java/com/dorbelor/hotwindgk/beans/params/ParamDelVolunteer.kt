/*
 * Holds the user id, vid and an is_group Int, all read-only, for deleting a volunteer entry.
 */
package com.dorbelor.hotwindgk.beans.params

data class ParamDelVolunteer(
    val userid: String,
    val vid: String,
    val is_group: Int
)
