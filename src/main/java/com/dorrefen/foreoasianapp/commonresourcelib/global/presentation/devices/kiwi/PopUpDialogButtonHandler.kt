/*
 * Routes a dialog and its action string to the fragment's onDialogButtonClick wherever a
 * two-argument function is expected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.fragment.app.DialogFragment

class PopUpDialogButtonHandler(
    private val fragment: GlobalKiwiFamilyOfflineSettingsFragment
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.onDialogButtonClick(dialog, action)
    }
}
