/*
 * One ticket row for ContactUsCasesAdapter. Only ticketId is required, and handleState defaults to
 * pending.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class ContactUsCasesBean(
    val ticketId: Long,
    val handleState: Boolean = false,
    val title: String = "",
    val time: String = "",
    val message: String = "",
    val describe: String = ""
)
