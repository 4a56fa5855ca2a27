/*
 * Forwards a disconnected dialog's button press, with the dialog and action string, to the
 * fragment's onDialogButtonClick, the handler the message and pop-up listeners also call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import androidx.fragment.app.DialogFragment

internal class DisconnectedDialogButtonListener(
    private val receiver: GlobalRegistrationDetailsFragment
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        receiver.onDialogButtonClick(dialog, action)
    }
}
