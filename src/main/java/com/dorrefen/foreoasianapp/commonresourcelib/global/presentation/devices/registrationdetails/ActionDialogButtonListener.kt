/*
 * Adapts a (DialogFragment, String) -> Unit callback so that each action dialog button press
 * passes the dialog and its action string to the fragment's onActionDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import androidx.fragment.app.DialogFragment

internal class ActionDialogButtonListener(
    private val receiver: GlobalRegistrationDetailsFragment
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        receiver.onActionDialogButtonClick(dialog, action)
    }
}
