/*
 * Paged user-list result holding a count, untyped next and previous page values, and the users.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class CheckHasUserCasesResponse(
    val count: Int,
    val next_page: Any,
    val previous_page: Any,
    val users: List<User>
)
