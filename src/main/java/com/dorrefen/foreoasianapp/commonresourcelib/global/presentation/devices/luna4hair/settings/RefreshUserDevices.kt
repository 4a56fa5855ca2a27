/*
 * Updates the fragment's device after a device list refresh, then reloads its settings screen once
 * resumed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device

private fun refreshUserDevices(
    devices: List<Device>?,
    fragment: Luna4HairSettingsFragment
) {
    // Returns early if the list is null or lacks the current serial number.
    val targetDevice = devices?.firstOrNull {
        it.serialNumber == fragment.device!!.serialNumber
    } ?: return

    fragment.refreshDevicesSubscription(devices, fragment.device!!)

    // Prefer a device with an active subscription, otherwise keep the current one
    fragment.device = devices.firstOrNull {
        it.isSubscriptionActive()
    } ?: fragment.device

    // UI work waits until the fragment is resumed.
    fragment.lifecycleScope.launchWhenResumed {
        fragment.hideFullScreenLoading()
        // Skipped when no target resource is loaded.
        fragment.mViewModel.targetResource?.let {
            fragment.setupData(it, 1)
        }
    }
}
