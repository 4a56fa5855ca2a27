/*
 * Extends CommonDeviceMonitor with one callback property for each kind of update a Bear device can
 * report. Every getter defaults to an empty lambda, so an implementation overrides only the
 * updates it handles. Callers can invoke any callback without a null check.
 */
package com.dorrefen.bluetooth.bear

import com.dorrefen.bluetooth.BatteryVoltage
import com.dorrefen.bluetooth.CommonDeviceMonitor
import com.dorrefen.bluetooth.WakeUp

interface BearMonitor : CommonDeviceMonitor {
    val emsTouchUpdated: (EmsTouch) -> Unit
        get() = {}
    val motorControlUpdated: (MotorControl) -> Unit
        get() = {}
    val batteryVoltageUpdated: (BatteryVoltage) -> Unit
        get() = {}
    /**
     * The Boolean callbacks carry a flag rather than a decoded data object.
     */
    val emsTouchSubscribeUpdated: (Boolean) -> Unit
        get() = {}
    val emsParameterSubscribeUpdated: (Boolean) -> Unit
        get() = {}
    val emsParameterUpdated: (EmsParameter) -> Unit
        get() = {}
    val customModeUpdated: (CustomMode) -> Unit
        get() = {}
    val usageLogUpdated: (UsageLog) -> Unit
        get() = {}
    val batteryVoltageSubscribeUpdated: (Boolean) -> Unit
        get() = {}
    val activateUpdated: (Activation) -> Unit
        get() = {}
    val wakeUpUpdated: (WakeUp) -> Unit
        get() = {}
    val modeUpdated: (Mode) -> Unit
        get() = {}
}
