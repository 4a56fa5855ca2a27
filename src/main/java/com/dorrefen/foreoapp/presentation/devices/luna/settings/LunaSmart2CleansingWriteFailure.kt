/*
 * Reports a failed Luna Smart 2 cleansing write to the optional callback, then hides the
 * full-screen loading overlay.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

internal suspend fun LunaSmart2CleansingWriteFailure(
    fragment: LunaFamilySettingsFragment,
    callback: BleWriteCallback?,
    exception: BleException
) {
    callback?.onWriteFailure(exception)
    fragment.hideFullScreenLoading()
}
