package com.dorrefen.bluetooth.luna3.luna3

import com.dorrefen.bluetooth.luna3.Activation
import com.dorrefen.bluetooth.luna3.Luna3CommonMonitor

/**
 * The interface responsible for delivering updated information about a [Luna3] device
 */
interface Luna3Monitor : Luna3CommonMonitor {
    /** Method for updating speed level of the device */
    val luna3SpeedLevelUpdated: (Luna3SpeedLevel) -> Unit get() = {}

    /** Method for updating active status of the device */
    val activationUpdated: (Activation) -> Unit get() = {}

    /** Method for updating deactive status of the device */
    val deactivationUpdated: (Activation) -> Unit get() = {}
}
