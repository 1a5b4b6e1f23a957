/*
 * Three-state enum whose declaration order is LOADING, APPENDING, then COMPLETED.
 */
package com.dorbelor.hotwindgk.beans

enum class ChatState {
    LOADING, APPENDING, COMPLETED
}
