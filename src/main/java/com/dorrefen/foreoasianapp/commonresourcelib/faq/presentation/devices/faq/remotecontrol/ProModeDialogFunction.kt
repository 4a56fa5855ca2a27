package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import androidx.fragment.app.DialogFragment

/**
 * Forwards the pro mode dialog button click to the fragment.
 */
internal class ProModeDialogFunction(
    private val fragment: FAQRemoteControlFragment
) : (DialogFragment, String) -> Unit {
    /**
     * Both arguments pass through unchanged. proModeDialogClick decides what each button value
     * means.
     */
    override fun invoke(dialog: DialogFragment, value: String) {
        fragment.proModeDialogClick(dialog, value)
    }
}
