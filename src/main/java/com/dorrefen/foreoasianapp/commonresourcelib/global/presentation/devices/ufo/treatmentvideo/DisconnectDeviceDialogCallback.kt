package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import androidx.fragment.app.DialogFragment

/**
 * Callback fired when the disconnect device dialog button is pressed.
 *
 * Forwards the dialog and tag to the hosting [GlobalVideoTreatmentFragment].
 */
private class DisconnectDeviceDialogCallback(
    private val receiver: GlobalVideoTreatmentFragment,
) : ((DialogFragment, String) -> Unit) {
    override fun invoke(dialog: DialogFragment, tag: String) {
        // Passes the dialog and its tag through unchanged; the fragment's disconnect handler does
        // all the work.
        receiver.disconnectButtonClick(dialog, tag)
    }
}
