/*
 * Adapts a two-argument callback, taking a dialog and a string, into a call to the fragment's
 * showDialogDisconnectButtonClick with the fragment as receiver.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import androidx.fragment.app.DialogFragment

internal class DisconnectDialogButtonClick(private val globalLuna3TreatmentFragment: GlobalLuna3TreatmentFragment): Function2<DialogFragment, String, Unit> {

    override fun invoke(dialogFragment: DialogFragment, argString: String) {
        with(globalLuna3TreatmentFragment) {
            showDialogDisconnectButtonClick(dialogFragment, argString)
        }
    }
}
