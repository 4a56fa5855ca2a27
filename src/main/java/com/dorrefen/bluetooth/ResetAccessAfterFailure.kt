/*
 * After 500 ms, clears the access count and marks the device connection ready.
 */
package com.dorrefen.bluetooth

import kotlinx.coroutines.delay

class ResetAccessAfterFailure(
    private val device: CommonDevice,
) {
    suspend fun execute() {
        delay(500L)
        device.accessCount = 0
        device.setConnectionStateDeviceReady()
    }
}
