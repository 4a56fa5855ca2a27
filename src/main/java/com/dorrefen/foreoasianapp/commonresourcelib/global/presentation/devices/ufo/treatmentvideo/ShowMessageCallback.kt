package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import androidx.fragment.app.DialogFragment

/**
 * Callback fired when the message dialog button is pressed.
 *
 * Forwards the tag to the hosting [GlobalVideoTreatmentFragment].
 */
private class ShowMessageCallback(
    private val receiver: GlobalVideoTreatmentFragment,
) : ((DialogFragment, String) -> Unit) {
    override fun invoke(dialog: DialogFragment, tag: String) {
        // Same handler as PopUpFragmentCallback; only the dialog and tag tell the two apart.
        receiver.onDialogButtonClick(dialog, tag)
    }
}
