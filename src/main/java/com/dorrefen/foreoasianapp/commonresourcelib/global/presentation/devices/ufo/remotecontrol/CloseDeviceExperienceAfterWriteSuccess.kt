/*
 * After a successful write, the screen is left only when the caller passed needPopBackStack as
 * true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

internal suspend fun GlobalUfoRemoteControlFragment.closeDeviceExperienceAfterWriteSuccess(needPopBackStack: Boolean) {
    when {
        needPopBackStack -> popBackStack()
    }
}
