/*
 * Wraps a caller's BLE write callback used when saving cleansing settings. On success, it posts
 * the new treatments into the view model's cleansingViewStateEvent, hides the full-screen loading,
 * then forwards the result. On failure, it only hides the loading and forwards, leaving the view
 * state unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

class SaveLunaSmart2CleansingCallback(
    private val cleansingModeFragment: GlobalLunaFamilySettingsCleansingModeFragment,
    private val callback: BleWriteCallback?,
    private val cleansingTreatment: CleansingTreatment,
    private val glowTreatment: GlowTreatment
) : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        // The view state changes only after the write succeeds, and copy keeps every other field
        // of the state.
        cleansingModeFragment.mViewModelGlobal.cleansingViewStateEvent.mutatePost {
            it.copy(
                cleansingTreatment = cleansingTreatment,
                glowTreatment = glowTreatment
            )
        }
        (cleansingModeFragment.parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
        // Forwarding is skipped when no callback was given, and it runs after the loading has been
        // hidden.
        callback?.onWriteSuccess(current, total, justWrite)
    }

    override fun onWriteFailure(exception: BleException?) {
        (cleansingModeFragment.parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
        callback?.onWriteFailure(exception)
    }
}
