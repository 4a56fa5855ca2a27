/*
 * Reacts to a battery reading by flipping refreshDeviceBatteryInfo so observers see a change on
 * every reading.
 */
package com.dorrefen.foreoapp.presentation.home

import android.util.Log

private fun HomeViewModel.observeDeviceBatteryInfoHome(value: Int) {
    // -1 means no battery info is available
    if (value != -1) {
        Log.d("tesetset", "observeDeviceBatteryInfoHome: $value")
        // A null current value counts as false, so the first toggle posts true.
        val i = !(refreshDeviceBatteryInfo.value ?: false)
        refreshDeviceBatteryInfo.postValue(i)
    }
}
