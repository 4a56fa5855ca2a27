/*
 * Carries a BLE device's identifiers and versions; only uuid can be reassigned after construction.
 */
package com.dorrefen.common.model

data class FqcBleDeviceInFoModel(
    val mac: String?,
    val sn: String?,
    var uuid:String?,
    val hardwareVersion:String?,
    val firmwareVersion:String?
)
