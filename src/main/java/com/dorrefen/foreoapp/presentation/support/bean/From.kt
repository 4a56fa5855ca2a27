/*
 * Immutable data holder for a sender's address and name, the original recipient list, a subject
 * and a numeric ticket_id.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class From (
        val address:String,
        val name:String,
        val original_recipients : List<String>,
        val subject:String,
        val ticket_id:Long)
