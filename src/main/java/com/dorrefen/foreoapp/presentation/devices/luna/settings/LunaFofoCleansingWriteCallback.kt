/*
 * Relays the outcome of a Bluetooth write to an optional wrapped callback, then hides the
 * fragment's full-screen loading. Both paths run only once the fragment's lifecycle is resumed.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.lifecycle.lifecycleScope

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

import com.dorrefen.foreoapp.presentation.R

class LunaFofoCleansingWriteCallback(
        private val fragment: LunaFamilySettingsFragment,
        private val callback: BleWriteCallback?
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        fragment.lifecycleScope.launchWhenResumed {
            callback?.onWriteSuccess(current, total, justWrite)
            fragment.hideFullScreenLoading()

            // With a null callback, success instead shows a message built from two string
            // resources, the second formatted with the fragment's device name.
            if(callback == null) {
                val title = fragment.getString(R.string.custom_mode_setting_hint_title)
                val message = fragment.getString(R.string.android_fofo_measuring_result_save_warn, fragment.device.name)
                fragment.showMessage(title, message, true)
            }
        }
    }

    override fun onWriteFailure(exception: BleException) {
        fragment.lifecycleScope.launchWhenResumed {
            // Failure never shows a message; it only forwards the exception and clears the loading
            // overlay.
            callback?.onWriteFailure(exception)
            fragment.hideFullScreenLoading()
        }
    }
}
