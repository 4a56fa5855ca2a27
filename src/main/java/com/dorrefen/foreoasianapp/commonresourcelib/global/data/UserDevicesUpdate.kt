/*
 * Publishes the user's device list, storing an empty list for null input. It starts a global scan
 * over that list only while the top activity's component name contains MainActivity, ignoring
 * case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils

suspend fun DefaultDevicesRepository.updateUserDevices(devices: List<Device>?) {
    usersDevices?.let { it.value = devices ?: emptyList() }

    if (ActivityLifecycleMonitorUtils.getTopActivityComponentName()
            ?.contains("MainActivity", true) == true
    ) {
        Log.d(":sdfjlskdjf", "globalScanDevices: 3333333333")
        globalScanDevices(usersDevices.value)
    }
}
