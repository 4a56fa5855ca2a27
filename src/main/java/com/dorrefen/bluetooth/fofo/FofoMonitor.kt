/*
 * Lets observers of a Fofo receive device updates through function-typed properties.
 */
package com.dorrefen.bluetooth.fofo

import com.dorrefen.bluetooth.CommonDeviceMonitor

interface FofoMonitor : CommonDeviceMonitor {
    /**
     * Each callback defaults to a no-op lambda, so implementers override only what they need.
     */
    val motorControlUpdated: (MotorControl) -> Unit
        get() = {}

    val usageRecordUpdated: (UsageRecord) -> Unit
        get() = {}

    val customModeUpdated: (CustomMode) -> Unit
        get() = {}

    val humidityUpdated: (Humidity) -> Unit
        get() = {}

    val humiditySubscribeUpdated: (Boolean) -> Unit
        get() = {}
}
