/*
 * Routes the message dialog's button clicks to the same onDialogButtonClick handler that the
 * pop-up dialog listener uses.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

/**
 * Listener for show message dialog
 */
internal class ShowMessageDialogListener(private val fragment: GlobalBear2FamilySmartControlFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, text: String) {
        fragment.onDialogButtonClick(dialog, text)
    }
}
