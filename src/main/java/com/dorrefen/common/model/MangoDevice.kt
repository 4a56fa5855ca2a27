/*
 * Describes a device by name, firmware, MAC address and serial number, all nullable.
 */
package com.dorrefen.common.model

/**
 * isSelf is nullable and stays null unless a value is passed.
 */
data class MangoDevice(
    val deviceName: String?,
    val firmwareVersion: String?,
    val macAddress: String?,
    val serialNumber: String?,
    val isSelf: Int? = null
)
