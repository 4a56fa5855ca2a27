package com.dorrefen.bluetooth.ufo2

import com.dorrefen.bluetooth.BatteryVoltage
import com.dorrefen.bluetooth.CommonDeviceMonitor
import com.dorrefen.bluetooth.WakeUp

/**
 * Interface for communication with an Ufo2 device using common Ufo2 functions.
 */
interface Ufo2CommonMonitor : CommonDeviceMonitor {
    /**
     * Called when a [Activation] notification has been received.
     */
    val activationUpdated: (Activation) -> Unit get() = {}

    /**
     * Called when [Ufo2CommonMonitor.batteryVoltageUpdated] notification subscribe state changed.
     */
    val batteryVoltageSubscribeUpdated: (Boolean) -> Unit get() = {}

    /**
     * Called when a [BatteryVoltage] notification has been received.
     */
    val batteryVoltageUpdated: (BatteryVoltage) -> Unit get() = {}

    /**
     * Called when a [CustomMode] notification has been received.
     */
    val customModeUpdated: (CustomMode) -> Unit get() = {}

    /**
     * Called when a [LedColor] notification has been received.
     */
    val ledControlUpdated: (LedColor) -> Unit get() = {}

    /**
     * Called when a [LedPower] notification has been received.
     */
    val ledPowerControlUpdated: (LedPower) -> Unit get() = {}

    /**
     * Called when a [Mode] notification has been received.
     */
    val modeUpdated: (Mode) -> Unit get() = {}

    /**
     * Called when a [ModeUsageLog] notification has been received.
     */
    val modeUsageLogUpdated: (ModeUsageLog) -> Unit get() = {}

    /**
     * Called when a [MotorControl] notification has been received.
     */
    val motorControlUpdated: (MotorControl) -> Unit get() = {}

    /**
     * Called when a [PtcControl] notification has been received.
     */
    val ptcControlUpdated: (PtcControl) -> Unit get() = {}

    /**
     * Called when a [WakeUp] notification has been received.
     */
    val wakeUpUpdated: (WakeUp) -> Unit get() = {}
}
