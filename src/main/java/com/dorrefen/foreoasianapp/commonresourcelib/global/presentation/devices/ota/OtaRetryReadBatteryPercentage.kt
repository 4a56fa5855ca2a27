/*
 * Adds one to readBatteryCount, waits 500 ms, then reads the battery again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import kotlinx.coroutines.delay

suspend fun GlobalOtaViewModel.retryReadBatteryPercentage() {
    readBatteryCount++
    delay(500L)
    readBatteryPercentage()
}
