/*
 * Replaces the current device with the entry from a new list that has the same serial number.
 * Subscriptions are refreshed first, and treatments once the fragment is resumed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import androidx.lifecycle.lifecycleScope

import com.dorrefen.common.model.Device

private fun GlobalCommonAdvancedFragment.updateDevicesList(devices: List<Device>) {
    val deviceToSwitch = devices.firstOrNull { it.serialNumber == device.serialNumber }
    if( deviceToSwitch != null) {
        // These refreshes run before device is reassigned, so they receive the old device object
        // rather than the matched one.
        devicesList?.forEach { refreshDevicesSubscription(devices, it) }
        refreshDevicesSubscription(devices, device)
        // lets switch to this one
        device =
            deviceToSwitch
        // update our norverex list to resume
        lifecycleScope.launchWhenResumed {
            refreshResumedTreatments()
        }
    }
}
