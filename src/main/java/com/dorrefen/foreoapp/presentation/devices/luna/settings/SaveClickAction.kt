/*
 * Handles the save tap by asking the view model whether the device is ready or getting ready; if
 * so, it calls onSaveClicked with null. The result is wrapped as NotDoElse when ready and as
 * DoElse when not ready, and elseLet on that wrapper holds the disconnected-device error popup.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse

internal class SaveClickAction(private val fragment: LunaFamilySettingsFragment) :
    (View) -> Unit {

    override fun invoke(view: View) {
        val ready = fragment.viewModel.isReadyOrGettingReady()

        val result: Else = if (ready) {
            fragment.onSaveClicked(null)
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
