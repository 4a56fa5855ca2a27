package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

import androidx.lifecycle.lifecycleScope

import com.dorrefen.common.model.Device

/** Handle devices updated list. Find current device by serial, refresh subscription, then show setup. */
internal fun GlobalFaqSettingsFragment.onDevicesUpdated(devices: List<Device>?) {
    // A null list, or one without the current serial, changes nothing.
    if (devices == null || devices.none { it.serialNumber == device.serialNumber }) return
    refreshDevicesSubscription(devices, device)
    // Keeps the current device if no device has an active subscription.
    device = devices.firstOrNull { it.isSubscriptionActive() } ?: device
    lifecycleScope.launchWhenResumed { showTargetSetup() }
}
