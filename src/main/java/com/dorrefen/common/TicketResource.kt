/*
 * Serializable data record bundling an Audit with a Ticket.
 */
package com.dorrefen.common

import java.io.Serializable

data class TicketResource(
    var audit: Audit,
    var ticket: Ticket
) : Serializable
