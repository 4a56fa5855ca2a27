/*
 * Forwards a dialog's button click and the button's text to onDialogButtonClick, the same handler
 * that PopUpDialogClickHandler calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import androidx.fragment.app.DialogFragment

internal class ShowMessageDialogClickHandler(
    private val fragment: FAQ202RemoteControlFragment
) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, clickedButtonText: String) {
        fragment.onDialogButtonClick(dialog, clickedButtonText)
    }
}
