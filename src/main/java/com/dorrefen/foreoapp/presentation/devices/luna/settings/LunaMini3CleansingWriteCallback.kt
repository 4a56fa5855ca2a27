/*
 * Chains two BLE writes for Luna Mini 3 cleansing settings: when the first write succeeds, the
 * view model saves the cleansing treatment, and only that save's success updates the view state
 * with both treatments. A failure at either stage goes to the optional callback and hides the
 * loading overlay.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.lifecycle.lifecycleScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

class LunaMini3CleansingWriteCallback(
    private val fragment: LunaFamilySettingsFragment,
    private val cleansingTreatment: CleansingTreatment,
    private val glowTreatment: GlowTreatment,
    private val callback: BleWriteCallback?
) : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        // The first write's success is not forwarded; the current, total and justWrite passed on
        // below are the save's own values.
        fragment.viewModel.saveLuna3CleansingData(cleansingTreatment, true, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                // launchWhenResumed holds this UI work until the fragment is resumed.
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.viewModel.cleansingViewStateEvent.mutatePost {
                        copy(cleansingTreatment = cleansingTreatment, glowTreatment = glowTreatment)
                    }
                    callback?.onWriteSuccess(current, total, justWrite)
                    fragment.hideFullScreenLoading()
                    // With no caller to notify, the user is shown the save message naming the
                    // device.
                    if (callback == null) {
                        fragment.showMessage(
                            fragment.getString(R.string.custom_mode_setting_hint_title),
                            fragment.getString(R.string.android_fofo_measuring_result_save_warn, fragment.device.name),
                            true
                        )
                    }
                }
            }

            override fun onWriteFailure(exception: BleException) {
                fragment.lifecycleScope.launchWhenResumed {
                    callback?.onWriteFailure(exception)
                    fragment.hideFullScreenLoading()
                }
            }
        })
    }

    /**
     * First-stage failure: the save is never started.
     */
    override fun onWriteFailure(exception: BleException) {
        fragment.lifecycleScope.launchWhenResumed {
            callback?.onWriteFailure(exception)
            fragment.hideFullScreenLoading()
        }
    }
}
