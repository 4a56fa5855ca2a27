/*
 * Serializable record of one device log reading; id has no default, every other field is mutable
 * and defaults to null, except userId, which defaults to an empty string.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class LogList(
    val id: Int?,
    var serialNumber: String? = null,
    var userId: String? = "",
    var productId: String? = null,
    var softwareRevision: String? = null,
    var macAddress: String? = null,
    var userRecord: String? = null,
    var position: String? = null,
    var readTime: String? = null,
    var batteryPercent: String? = null,
    var batteryVoltage: String? = null,
    var settingMetadata: String? = null,
    var zoneId: String? = null
) : Serializable
