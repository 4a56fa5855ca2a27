package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import androidx.fragment.app.DialogFragment

/**
 * Forwards the EMS/RF question dialog button click to the fragment.
 */
internal class AskEmsRfDialogFunction(
    private val fragment: FAQRemoteControlFragment
) : (DialogFragment, String) -> Unit {
    /**
     * This dialog goes to its own handler. The pop-up and message dialogs share one handler.
     */
    override fun invoke(dialog: DialogFragment, value: String) {
        fragment.onAskEmsRfDialogButtonClick(dialog, value)
    }
}
