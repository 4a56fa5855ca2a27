/*
 * Routes a message dialog's button press to the same fragment handler that
 * PopUpFragmentButtonClick uses, passing the dialog and text.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import androidx.fragment.app.DialogFragment

internal class ShowMessageButtonClick(private val fragment: GlobalUFOTreatmentsFragment) :
    Function2<DialogFragment, String, Unit> {
    override operator fun invoke(
        dia: DialogFragment,
        txt: String
    ) {
        fragment.onDialogButtonClick(dia, txt)
    }
}
