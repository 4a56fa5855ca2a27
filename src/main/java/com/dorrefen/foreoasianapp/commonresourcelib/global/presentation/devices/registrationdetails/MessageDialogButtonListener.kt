/*
 * Routes a message dialog's button press to the fragment's onDialogButtonClick, the same handler
 * that the disconnected and pop-up dialog listeners call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import androidx.fragment.app.DialogFragment

internal class MessageDialogButtonListener(
    private val receiver: GlobalRegistrationDetailsFragment
) :
    Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        receiver.onDialogButtonClick(dialog, action)
    }
}
