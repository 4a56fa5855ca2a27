/*
 * Passes the save-hint dialog's button press, with the dialog and a string, on to the fragment's
 * save-hint handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import androidx.fragment.app.DialogFragment

internal class SaveHintButtonClick(private val fragment: GlobalUFOTreatmentsFragment) :
    Function2<DialogFragment, String, Unit> {
    override operator fun invoke(dia: DialogFragment, name: String) {
        fragment.saveHintDialogButtonClick(dia, name)
    }
}
