/*
 * Declares the Luna 3 callbacks on top of CommonDeviceMonitor. Every property is a listener that
 * defaults to a no-op lambda, so an implementer overrides only the updates it handles.
 */
package com.dorrefen.bluetooth.luna3

import com.dorrefen.bluetooth.BatteryVoltage
import com.dorrefen.bluetooth.CommonDeviceMonitor
import com.dorrefen.bluetooth.WakeUp

interface Luna3CommonMonitor: CommonDeviceMonitor {
    val modeUpdated: (mode: Mode) -> Unit
        get() = {}

    val customModeUpdated: (customMode: CustomMode) -> Unit
        get() = {}

    val antiAgingModeUpdated: (antiAgingMode: AntiAgingMode) -> Unit
        get() = {}

    val batteryVoltageUpdated: (batteryVoltage: BatteryVoltage) -> Unit
        get() = {}

    val motorControlUpdated: (motorControl: MotorControl) -> Unit
        get() = {}

    val wakeUpUpdated: (wakeUp: WakeUp) -> Unit
        get() = {}

    val usageLogUpdated: (usageLog: UsageLog) -> Unit
        get() = {}

    /**
     * Unlike the other listeners, this one receives a bare Boolean rather than a parsed model
     * type.
     */
    val speedLevelSubscribeUpdated: (Boolean) -> Unit
        get() = {}
}
