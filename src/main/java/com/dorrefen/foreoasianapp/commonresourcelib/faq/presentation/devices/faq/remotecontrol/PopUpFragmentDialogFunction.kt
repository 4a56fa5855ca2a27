package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import androidx.fragment.app.DialogFragment

/**
 * Forwards the pop-up dialog button click to the fragment.
 */
internal class PopUpFragmentDialogFunction(
    private val fragment: FAQRemoteControlFragment
) : (DialogFragment, String) -> Unit {
    /**
     * This dialog shares onDialogButtonClick with MessageDialogFunction, so changing that handler
     * changes both dialogs.
     */
    override fun invoke(dialog: DialogFragment, value: String) {
        fragment.onDialogButtonClick(dialog, value)
    }
}
