/*
 * Serializable data record of a client string, IP address, location name and latitude and
 * longitude as doubles.
 */
package com.dorrefen.common

import java.io.Serializable

data class System(
    var client: String,
    var ip_address: String,
    var latitude: Double,
    var location: String,
    var longitude: Double
) : Serializable
