/*
 * Carries one Ticket that can be reassigned, and implements java.io.Serializable.
 */
package com.dorrefen.common.resources

import java.io.Serializable

data class MessageRequest(
    var ticket: Ticket
) : Serializable
