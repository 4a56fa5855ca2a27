/*
 * Forwards the dialog and action to onDialogButtonClick, the same fragment method that
 * PopUpDialogButtonHandler calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.fragment.app.DialogFragment

class ShowMessageDialogButtonHandler(
    private val fragment: GlobalKiwiFamilyOfflineSettingsFragment
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.onDialogButtonClick(dialog, action)
    }
}
