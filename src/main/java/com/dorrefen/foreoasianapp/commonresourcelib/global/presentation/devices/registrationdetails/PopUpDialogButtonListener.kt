/*
 * Lets a pop-up dialog report which button was pressed by forwarding the dialog and action string
 * to the fragment's onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import androidx.fragment.app.DialogFragment

internal class PopUpDialogButtonListener(
    private val receiver: GlobalRegistrationDetailsFragment
) :
    Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        receiver.onDialogButtonClick(dialog, action)
    }
}
