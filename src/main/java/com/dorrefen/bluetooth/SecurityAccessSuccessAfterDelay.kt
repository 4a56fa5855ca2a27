/*
 * After 500 ms, clears the access count and reports security access success.
 */
package com.dorrefen.bluetooth

import kotlinx.coroutines.delay

class SecurityAccessSuccessAfterDelay(
    private val device: CommonDevice,
) {
    suspend fun execute() {
        delay(500L)
        device.accessCount = 0
        device.securityAccessSuccess()
    }
}
