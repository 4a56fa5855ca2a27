/*
 * Sets readUsageLogEvent's value to true for whatever observes it.
 */
package com.dorrefen.foreoapp.presentation.devices

internal suspend fun AllDevicesViewModel.postReadUsageLogEvent() {
    readUsageLogEvent.value = true
}
