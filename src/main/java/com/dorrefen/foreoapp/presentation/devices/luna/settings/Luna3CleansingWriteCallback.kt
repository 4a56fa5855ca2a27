/*
 * Wraps an optional write callback for a cleansing-settings Bluetooth write. It forwards success
 * or failure to that callback and then hides the fragment's full-screen loading. With no wrapped
 * callback, a successful write also shows a message naming the device.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.lifecycle.lifecycleScope

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

import com.dorrefen.foreoapp.presentation.R

class Luna3CleansingWriteCallback(
        private val fragment: LunaFamilySettingsFragment,
        private val callback: BleWriteCallback?
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        // launchWhenResumed holds this block until the fragment's lifecycle reaches RESUMED, so
        // the UI is not touched while it is stopped.
        fragment.lifecycleScope.launchWhenResumed {
            // Success handling is skipped entirely once the fragment is no longer added.
            if (fragment.isAdded) {
                callback?.onWriteSuccess(current, total, justWrite)
                fragment.hideFullScreenLoading()

                if(callback == null) {
                    val title = fragment.getString(R.string.custom_mode_setting_hint_title)
                    val message = fragment.getString(R.string.android_fofo_measuring_result_save_warn, fragment.device.name)
                    fragment.showMessage(title, message, true)
                }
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
