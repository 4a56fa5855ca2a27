/*
 * Wraps the fragment as a function of a dialog and a string key, forwarding both unchanged to
 * onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.fragment.app.DialogFragment

internal class GlobalLunaFamilyCleaningFragmentMessage(
    private val fragment: GlobalLunaFamilyCleaningFragment
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, key: String) {
        fragment.onDialogButtonClick(dialog, key)
    }
}
