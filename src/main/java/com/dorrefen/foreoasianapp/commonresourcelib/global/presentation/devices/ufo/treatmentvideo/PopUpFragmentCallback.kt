package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import androidx.fragment.app.DialogFragment

/**
 * Callback fired when a pop-up dialog button is pressed.
 *
 * Forwards the dialog tag to the hosting [GlobalVideoTreatmentFragment].
 */
private class PopUpFragmentCallback(
    private val receiver: GlobalVideoTreatmentFragment,
) : ((DialogFragment, String) -> Unit) {
    override fun invoke(dialog: DialogFragment, tag: String) {
        // Shares onDialogButtonClick with ShowMessageCallback, so that handler can tell sources
        // apart only by dialog or tag.
        receiver.onDialogButtonClick(dialog, tag)
    }
}
