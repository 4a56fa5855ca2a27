/*
 * Handles the Try Now action with the same readiness check as the save action. When the device is
 * ready, startTryNowEvent is flipped, so true becomes false and false becomes true. The DoElse or
 * NotDoElse wrapper then lets elseLet show the disconnected-device error popup.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse

internal class StartTryNowClickAction(private val fragment: LunaFamilySettingsFragment) :
    () -> Unit {

    override fun invoke() {
        val ready = fragment.viewModel.isReadyOrGettingReady()

        val result: Else = if (ready) {
            // Toggles the event; a missing value becomes false
            fragment.viewModel.startTryNowEvent.value =
                fragment.viewModel.startTryNowEvent.value == false
            NotDoElse(ready)
        } else {
            DoElse(ready)
        }
        result.elseLet {
            fragment.showMessage(
                fragment.getString(R.string.popup_error),
                fragment.getString(R.string.error_device_disconnected)
            )
        }
    }
}
