/*
 * Adapts pop-up dialog button clicks into a plain (DialogFragment, String) function that forwards
 * to the fragment's onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import androidx.fragment.app.DialogFragment

/** Pop-up message click handler */
class GlobalTelinkLuna3PlusTreatmentFragmentPopUpClickHandler(
    private val fragment: GlobalTelinkLuna3PlusTreatmentFragment
) : (DialogFragment, String) -> Unit {
    /**
     * The dialog and tag are passed on unchanged.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
