/*
 * Forwards popup dialog button clicks to the same onDialogButtonClick handler as
 * MessageDialogClickHandler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import androidx.fragment.app.DialogFragment

internal class PopUpDialogClickHandler(private val fragment: GlobalBarcodeScannerFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.onDialogButtonClick(dialog, action)
    }
}
