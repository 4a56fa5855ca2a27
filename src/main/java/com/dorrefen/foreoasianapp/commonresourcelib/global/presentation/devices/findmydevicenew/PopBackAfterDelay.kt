/*
 * Waits 300 ms without blocking the thread, then pops the fragment's back stack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import kotlinx.coroutines.delay

internal suspend fun FindMyDeviceFragment.popBackAfterDelay() {
    delay(300)
    popBackStack()
}
