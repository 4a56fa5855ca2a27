/*
 * Declares callback properties that a listener can override to receive motor, LED, PTC, mode,
 * custom-mode and usage-log values. Each callback defaults to a no-op lambda, so an implementer
 * overrides only the ones it needs.
 */
package com.dorrefen.bluetooth.ufo

import com.dorrefen.bluetooth.CommonDeviceMonitor

interface UfoCommonMonitor : CommonDeviceMonitor {
    val motorControlUpdated: (motorControl: MotorControl) -> Unit
        get() = {}
    val ledControlUpdated: (ledControl: LedColor) -> Unit
        get() = {}
    val ledPowerUpdated: (ledPower: LedPower) -> Unit
        get() = {}
    val ptcControlUpdated: (ptcControl: PtcControl) -> Unit
        get() = {}
    val modeUpdated: (mode: Mode) -> Unit
        get() = {}
    /**
     * The eight mode callbacks all take a CustomMode, so only the callback's name tells a listener
     * which of the eight slots the value belongs to.
     */
    val mode1Updated: (mode: CustomMode) -> Unit
        get() = {}
    val mode2Updated: (mode: CustomMode) -> Unit
        get() = {}
    val mode3Updated: (mode: CustomMode) -> Unit
        get() = {}
    val mode4Updated: (mode: CustomMode) -> Unit
        get() = {}
    val mode5Updated: (mode: CustomMode) -> Unit
        get() = {}
    val mode6Updated: (mode: CustomMode) -> Unit
        get() = {}
    val mode7Updated: (mode: CustomMode) -> Unit
        get() = {}
    val mode8Updated: (mode: CustomMode) -> Unit
        get() = {}
    val usageLogUpdated: (usageLog: UsageLog) -> Unit
        get() = {}

}
