/*
 * A dialog click callback that passes the dialog and the clicked button's text to the fragment's
 * onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import androidx.fragment.app.DialogFragment

internal class PopUpDialogClickHandler(
    private val fragment: FAQ202RemoteControlFragment
) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, clickedButtonText: String) {
        fragment.onDialogButtonClick(dialog, clickedButtonText)
    }
}
