/*
 * A function object that forwards a dialog button click, with the button's text, to the fragment's
 * disconnectButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import androidx.fragment.app.DialogFragment

internal class DisconnectDeviceDialogClickHandler(
    private val fragment: FAQ202RemoteControlFragment
) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, clickedButtonText: String) {
        fragment.disconnectButtonClick(dialog, clickedButtonText)
    }
}
