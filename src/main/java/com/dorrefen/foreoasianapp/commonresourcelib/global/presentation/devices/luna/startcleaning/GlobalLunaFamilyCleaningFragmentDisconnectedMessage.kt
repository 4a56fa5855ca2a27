/*
 * Wraps the fragment as a function of a dialog and a string key, forwarding both unchanged to
 * onDialogDisconnectedButtonClick while holding a reference to the fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.fragment.app.DialogFragment

internal class GlobalLunaFamilyCleaningFragmentDisconnectedMessage(
    private val fragment: GlobalLunaFamilyCleaningFragment,
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, key: String) {
        fragment.onDialogDisconnectedButtonClick(dialog, key)
    }
}
