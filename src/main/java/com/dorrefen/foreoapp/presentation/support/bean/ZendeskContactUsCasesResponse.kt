/*
 * One page of tickets with a count and untyped page links.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class ZendeskContactUsCasesResponse(
    val count:Int,
    val next_page: Any,
    val previous_page:Any,
    val tickets:List<Ticket>
)
