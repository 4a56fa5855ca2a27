/*
 * Forwards Bluetooth write results to an optional wrapped callback and hides the fragment's
 * full-screen loading. Both steps run in a block that waits for the fragment to be resumed. Unlike
 * the Luna3 variant, success does not first check that the fragment is still added.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.lifecycle.lifecycleScope

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

import com.dorrefen.foreoapp.presentation.R

class Luna3PlusCleansingWriteCallback(
        private val fragment: LunaFamilySettingsFragment,
        private val callback: BleWriteCallback?
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        fragment.lifecycleScope.launchWhenResumed {
            callback?.onWriteSuccess(current, total, justWrite)
            fragment.hideFullScreenLoading()

            // A success shows a titled message including the device name only when no callback was
            // supplied.
            if(callback == null) {
                val title = fragment.getString(R.string.custom_mode_setting_hint_title)
                val message = fragment.getString(R.string.android_fofo_measuring_result_save_warn, fragment.device.name)
                fragment.showMessage(title, message, true)
            }
        }
    }

    override fun onWriteFailure(exception: BleException) {
        fragment.lifecycleScope.launchWhenResumed {
            callback?.onWriteFailure(exception)
            fragment.hideFullScreenLoading()
        }
    }
}
