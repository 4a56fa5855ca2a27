/*
 * Wraps disconnect dialog clicks as a (DialogFragment, String) function that forwards to the
 * fragment's showDialogDisconnectButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import androidx.fragment.app.DialogFragment

/** Disconnect dialog box click events */
class GlobalTelinkLuna3PlusTreatmentFragmentShowDialogDisconnectClickHandler(
    private val fragment: GlobalTelinkLuna3PlusTreatmentFragment
) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        // The dialog and tag are passed on unchanged.
        fragment.showDialogDisconnectButtonClick(dialog, tag)
    }
}
