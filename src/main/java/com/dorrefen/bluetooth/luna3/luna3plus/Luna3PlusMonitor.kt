/*
 * Declares the callbacks through which Luna3 Plus device updates reach a listener, on top of the
 * shared Luna3 callbacks. Each getter defaults to an empty lambda, so an implementer overrides
 * only the updates it cares about, and every other update is dropped silently.
 */
package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.bluetooth.luna3.Activation
import com.dorrefen.bluetooth.luna3.CustomMode
import com.dorrefen.bluetooth.luna3.Luna3CommonMonitor

interface Luna3PlusMonitor :
    Luna3CommonMonitor {

    /**
     * Overriding this getter with a real lambda is the only way to receive custom mode updates.
     * Without an override the listener gets nothing and sees no error.
     */
    val luna3PlusCustomModeUpdated: (CustomMode) -> Unit
        get() = {}

    val luna3PlusSpeedLevelUpdated: (Luna3PlusSpeedLevel) -> Unit
        get() = {}

    val luna3PlusAntiAgingModeUpdated: (Luna3PlusAntiAgingMode) -> Unit
        get() = {}

    val luna3PlusUsageLogUpdated: (Luna3PlusUsageLog) -> Unit
        get() = {}

    val activationUpdated: (Activation) -> Unit
        get() = {}

    val emsTouchUpdated: (EmsTouch) -> Unit
        get() = {}

    val emsTouchSubscribeUpdated: (Boolean) -> Unit
        get() = {}

    val temperatureUpdated: (Temperature) -> Unit
        get() = {}

    val temperatureSubscribeUpdated: (Boolean) -> Unit
        get() = {}

    val temperatureSettingUpdated: (TemperatureSetting) -> Unit
        get() = {}
}
