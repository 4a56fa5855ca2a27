/*
 * One page of comments with a count and untyped page links.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class WaiterReplyResponse(
    val comments : List<Comment>,
    val count:Int,
    val next_page: Any,
    val previous_page:Any
)
