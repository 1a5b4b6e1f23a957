/*
 * Holds one non-null response string, immutable and compared by value.
 */
package com.dorbelor.hotwindgk.beans

data class ChatResponse(
    val response: String
)
