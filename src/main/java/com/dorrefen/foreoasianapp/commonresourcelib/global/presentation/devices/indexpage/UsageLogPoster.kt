/*
 * Requests a usage-log read by setting readUsageLogEvent to true. It sets the same value every
 * time and never resets it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

class UsageLogPoster(private val viewModel: GlobalAllDevicesViewModel) {

    fun postUsageLog() {
        viewModel.readUsageLogEvent.value = true
    }
}
