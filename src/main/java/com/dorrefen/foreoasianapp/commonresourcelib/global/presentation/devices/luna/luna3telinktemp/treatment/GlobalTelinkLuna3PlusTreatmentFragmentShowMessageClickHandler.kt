/*
 * Routes message dialog clicks to the fragment's onDialogButtonClick, the same target the pop-up
 * handler uses, so both dialogs share one click path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import androidx.fragment.app.DialogFragment

/** Dialog box click events */
class GlobalTelinkLuna3PlusTreatmentFragmentShowMessageClickHandler(
    private val fragment: GlobalTelinkLuna3PlusTreatmentFragment
) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        // Dialog and tag go on unchanged.
        fragment.onDialogButtonClick(dialog, tag)
    }
}
