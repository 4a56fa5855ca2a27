/*
 * Adds three PTC temperature callbacks to the common monitor, each defaulting to a no-op, so
 * implementers override only those they use.
 */
package com.dorrefen.bluetooth.ufo

interface UfoMonitor : UfoCommonMonitor {
    val ptcTemperatureControlUpdated: (ptcTemperatureControl: PtcTemperatureControl) -> Unit
        get() = {}
    val ptcTemperatureUpdated: (ptcTemperature: PtcTemperature) -> Unit
        get() = {}
    val ptcTemperatureSubscribedUpdated: (ptcTemperatureSubscribed: Boolean) -> Unit
        get() = {}

}
