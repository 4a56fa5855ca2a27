/*
 * Wraps the view model's fqcHotfixResult as a (Device) -> Unit callback, forwarding each device
 * unchanged.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.model.Device

/**
 * Handler for FQC hotfix results.
 */
internal class FqcHotfixResultHandler(
    private val viewModel: AllDevicesViewModel
) : (Device) -> Unit {
    override fun invoke(device: Device) {
        viewModel.fqcHotfixResult(device)
    }
}
