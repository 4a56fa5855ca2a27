/*
 * Forwards a dialog button press, with the dialog and its string argument, to the fragment's
 * onDialogButtonClick, the same handler the pop-up dialog callback uses.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import androidx.fragment.app.DialogFragment

internal class ShowMessageDialogButtonClick(private val globalLuna3TreatmentFragment: GlobalLuna3TreatmentFragment): Function2<DialogFragment, String, Unit> {

    override fun invoke(dialogFragment: DialogFragment, argString: String) {
        with(globalLuna3TreatmentFragment) {
            onDialogButtonClick(dialogFragment, argString)
        }
    }
}
