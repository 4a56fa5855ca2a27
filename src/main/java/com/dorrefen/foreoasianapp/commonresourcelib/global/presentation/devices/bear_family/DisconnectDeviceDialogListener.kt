/*
 * Function object for the disconnect device dialog that hands each button click, with its dialog
 * and text, to the fragment's disconnectButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

/**
 * Listener for DisconnectDeviceDialog
 */
internal class DisconnectDeviceDialogListener(private val fragment: GlobalBear2FamilySmartControlFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, text: String) {
        fragment.disconnectButtonClick(dialog, text)
    }
}
