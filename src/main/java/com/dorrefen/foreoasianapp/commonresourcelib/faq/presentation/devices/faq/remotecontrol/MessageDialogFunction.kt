package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import androidx.fragment.app.DialogFragment

/**
 * Forwards the message dialog button click to the fragment.
 */
internal class MessageDialogFunction(
    private val fragment: FAQRemoteControlFragment
) : (DialogFragment, String) -> Unit {
    /**
     * The target is the same as PopUpFragmentDialogFunction's, so edits to onDialogButtonClick
     * affect both dialogs.
     */
    override fun invoke(dialog: DialogFragment, value: String) {
        fragment.onDialogButtonClick(dialog, value)
    }
}
