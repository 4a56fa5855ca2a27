/*
 * Routes warning dialog clicks to the fragment's onWarningDialogButtonClick, a path separate from
 * the message and pop-up handlers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import androidx.fragment.app.DialogFragment

/** Warning dialog box click events */
class GlobalTelinkLuna3PlusTreatmentFragmentShowWarningMessageClickHandler(
    private val fragment: GlobalTelinkLuna3PlusTreatmentFragment
) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        // The dialog and tag are passed on unchanged.
        fragment.onWarningDialogButtonClick(dialog, tag)
    }
}
