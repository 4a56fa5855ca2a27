/*
 * Passes the show-disconnect dialog's button click, with its dialog and text, straight to the
 * fragment's showDialogDisconnectButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

internal class ShowDialogDisconnectListener(private val fragment: GlobalBear2FamilySmartControlFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, text: String) {
        fragment.showDialogDisconnectButtonClick(dialog, text)
    }
}
