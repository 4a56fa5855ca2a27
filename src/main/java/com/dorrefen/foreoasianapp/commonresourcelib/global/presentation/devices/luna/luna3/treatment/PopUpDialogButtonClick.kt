/*
 * Adapts a two-argument callback, taking a dialog and a string, into a call to the fragment's
 * onDialogButtonClick with the fragment as receiver.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import androidx.fragment.app.DialogFragment

internal class PopUpDialogButtonClick(private val globalLuna3TreatmentFragment: GlobalLuna3TreatmentFragment): Function2<DialogFragment, String, Unit> {

    override fun invoke(dialogFragment: DialogFragment, argString: String) {
        with(globalLuna3TreatmentFragment) {
            onDialogButtonClick(dialogFragment, argString)
        }
    }
}
