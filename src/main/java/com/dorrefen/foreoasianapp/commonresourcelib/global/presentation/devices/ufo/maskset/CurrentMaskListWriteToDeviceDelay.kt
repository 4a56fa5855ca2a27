/*
 * Shows loading, suspends for five seconds, then hides loading again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import kotlinx.coroutines.delay

suspend fun currentMaskListWriteToDeviceDelay(
    showLoading: () -> Unit,
    hideLoading: () -> Unit
) {
    showLoading()
    delay(5 * 1000)
    hideLoading()
}
