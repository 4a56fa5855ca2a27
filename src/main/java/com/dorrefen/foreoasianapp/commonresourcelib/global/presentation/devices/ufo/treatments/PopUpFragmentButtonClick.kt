/*
 * Forwards a dialog's button press, with the dialog and a string, to the fragment's general dialog
 * button handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import androidx.fragment.app.DialogFragment

internal class PopUpFragmentButtonClick(private val fragment: GlobalUFOTreatmentsFragment) :
    Function2<DialogFragment, String, Unit> {
    override operator fun invoke(dia: DialogFragment, name: String) {
        fragment.onDialogButtonClick(dia, name)
    }
}
