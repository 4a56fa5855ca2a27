/*
 * Immutable record of client, IP address, location and message identifiers, all held as Strings
 * except the two coordinates.
 */
package com.dorrefen.foreoapp.presentation.support.bean

/**
 * Latitude and longitude are Doubles, while location is a separate String field.
 */
data class SystemBean (val client:String,
                       val ip_address: String,
                       val json_email_identifier : String,
                       val latitude : Double,
                       val location : String,
                       val longitude : Double,
                       val message_id : String,
                       val raw_email_identifier : String)
