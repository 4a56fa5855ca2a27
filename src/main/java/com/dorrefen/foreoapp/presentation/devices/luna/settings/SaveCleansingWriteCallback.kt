/*
 * Chains two Bluetooth writes when cleansing settings are saved. After the first write succeeds,
 * it asks the view model to write the cleansing treatment. If that second write succeeds,
 * LunaSmart2CleansingWriteSuccess runs. A failure at either step passes the exception to the
 * optional outer callback and hides the full-screen loading. All UI work is launched with
 * launchWhenResumed on the fragment's lifecycle scope, so it waits until the fragment is resumed.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.lifecycle.lifecycleScope

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment

class SaveCleansingWriteCallback(
    private val fragment: LunaFamilySettingsFragment,
    private val cleansingTreatment: CleansingTreatment,
    private val glowTreatment: GlowTreatment,
    private val callback: BleWriteCallback?,
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        val writeCallback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                fragment.lifecycleScope.launchWhenResumed {
                    LunaSmart2CleansingWriteSuccess(fragment, cleansingTreatment, glowTreatment, callback, current, total, justWrite)
                }
            }

            override fun onWriteFailure(exception: BleException?) {
                fragment.lifecycleScope.launchWhenResumed {
                    callback?.onWriteFailure(exception)
                    fragment.hideFullScreenLoading()
                }
            }
        }

        // glowTreatment is not written here; it is only passed on to the success handler.
        fragment.viewModel.saveLunaSmart2CleansingData(this.cleansingTreatment, writeCallback)
    }

    override fun onWriteFailure(exception: BleException?) {
        fragment.lifecycleScope.launchWhenResumed {
            callback?.onWriteFailure(exception)
            fragment.hideFullScreenLoading()
        }
    }
}
