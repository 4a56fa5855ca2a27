package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import androidx.fragment.app.DialogFragment

/**
 * Forwards the disconnect dialog button click to the fragment.
 */
internal class DisconnectDeviceDialogFunction(
    private val fragment: FAQRemoteControlFragment
) : (DialogFragment, String) -> Unit {
    /**
     * Both the dialog and the value pass through unchanged. The fragment decides what the
     * disconnect click does.
     */
    override fun invoke(dialog: DialogFragment, value: String) {
        fragment.disconnectButtonClick(dialog, value)
    }
}
