package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import androidx.fragment.app.DialogFragment

/**
 * Callback fired when the video error dialog button is pressed.
 *
 * Notifies the hosting [GlobalVideoTreatmentFragment] of the dialog interaction.
 */
private class ShowVideoErrorCallback(
    private val receiver: GlobalVideoTreatmentFragment,
) : ((DialogFragment, String) -> Unit) {
    override fun invoke(dialog: DialogFragment, tag: String) {
        // Routes to onDialogBtnClick, which is separate from the onDialogButtonClick used by the
        // pop-up and message callbacks.
        receiver.onDialogBtnClick(dialog, tag)
    }
}
