/*
 * Adds PTC temperature callbacks to the common monitor; each defaults to a no-op lambda.
 */
package com.dorrefen.bluetooth.ufo2

interface Ufo2Monitor : Ufo2CommonMonitor {

    val ptcTemperatureSetUpdated: (PtcTemperatureSet) -> Unit
        get() = {}

    val ptcTemperatureSubscribeUpdated: (Boolean) -> Unit
        get() = {}

    val ptcTemperatureUpdated: (PtcTemperature) -> Unit
        get() = {}
}
