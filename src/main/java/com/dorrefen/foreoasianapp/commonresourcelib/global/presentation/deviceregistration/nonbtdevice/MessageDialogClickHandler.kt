/*
 * Turns the fragment into a (DialogFragment, String) -> Unit that passes each dialog button click
 * and its action to onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import androidx.fragment.app.DialogFragment

internal class MessageDialogClickHandler(private val fragment: GlobalBarcodeScannerFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.onDialogButtonClick(dialog, action)
    }
}
