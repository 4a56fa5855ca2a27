/*
 * Retries closeDeviceExperience after a failed write. Each retry is counted in the fragment's
 * needPopBackStackFlag and is preceded by a 500 ms pause. Once the limit is passed, it hides the
 * loading state or resets the counter.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.dorrefen.foreoasianapp.commonresourcelib.utils.isTestDeviceMac
import kotlinx.coroutines.delay

internal suspend fun GlobalUfoRemoteControlFragment.closeDeviceExperienceAfterWriteFailure(needPopBackStack: Boolean) {
    when {
        // Retrying stops once the counter exceeds 2, for example after three increments from 0.
        needPopBackStackFlag > 2 -> {
            when {
                needPopBackStack -> {
                    hideFullScreenLoading()
                    if (requireContext().isTestDeviceMac(device.mac)) {
                        popBackStack()
                    }
                }
                else -> needPopBackStackFlag = 0
            }
        }
        else -> {
            ++needPopBackStackFlag
            // retry after a short delay
            delay(500)
            closeDeviceExperience(needPopBackStack)
        }
    }
}
