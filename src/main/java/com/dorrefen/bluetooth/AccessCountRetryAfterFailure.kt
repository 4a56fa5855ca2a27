/*
 * Waits 500 ms, increments the device's access count, then re-requests security access.
 */
package com.dorrefen.bluetooth

import kotlinx.coroutines.delay

class AccessCountRetryAfterFailure(
    private val device: CommonDevice,
) {
    suspend fun execute() {
        delay(500L)
        device.accessCount++
        device.getSecurityAccessSuspend()
    }
}
