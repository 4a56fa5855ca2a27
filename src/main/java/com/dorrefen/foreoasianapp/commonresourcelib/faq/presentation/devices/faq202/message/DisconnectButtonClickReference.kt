/*
 * Turns the fragment's disconnectButtonClick into a (DialogFragment, String) callback that
 * forwards the dialog and tag unchanged to it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import androidx.fragment.app.DialogFragment

internal class DisconnectButtonClickReference(private val fragment: FAQ202MessageFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.disconnectButtonClick(dialog, tag)
    }
}
