/*
 * Wraps the fragment's disconnectButtonClick as a (DialogFragment, String) callback, passing the
 * dialog and text through unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import androidx.fragment.app.DialogFragment

private class DisconnectButtonClickHandler(private val fragment: GlobalSecureTheMaskFragment) :
    (DialogFragment, String) -> Unit {

    override fun invoke(dialog: DialogFragment, text: String) {
        fragment.disconnectButtonClick(dialog, text)
    }
}
