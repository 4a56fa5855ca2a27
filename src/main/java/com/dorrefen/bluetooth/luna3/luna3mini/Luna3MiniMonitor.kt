package com.dorrefen.bluetooth.luna3.luna3mini

import com.dorrefen.bluetooth.luna3.Activation
import com.dorrefen.bluetooth.luna3.Luna3CommonMonitor

/**
 * The interface responsible for delivering updated information about a [LunaMini3] device
 */
interface Luna3MiniMonitor: Luna3CommonMonitor {
    /** Method for updating speed level of the device */
    val luna3MiniSpeedLevelUpdated: (Luna3MiniSpeedLevel)-> Unit get() = {}

    /** Method for updating active status of the device */
    val activationUpdated: (Activation)->Unit get() = {}
}
