/*
 * Forwards a dialog and its action string to the fragment's onDialogDisconnectedButtonClick, so
 * the fragment can be passed where a two-argument function is expected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.fragment.app.DialogFragment

class ShowDisconnectedDialogButtonHandler(
    private val fragment: GlobalKiwiFamilyOfflineSettingsFragment
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.onDialogDisconnectedButtonClick(dialog, action)
    }
}
