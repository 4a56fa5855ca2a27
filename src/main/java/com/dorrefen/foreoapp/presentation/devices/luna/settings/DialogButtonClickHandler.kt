/*
 * Adapts a callback that takes a dialog and a button name into a call to the settings fragment's
 * onDialogButtonClick, passing both arguments unchanged.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.fragment.app.DialogFragment

internal class DialogButtonClickHandler(private val fragment: LunaFamilySettingsFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, name: String) {
        fragment.onDialogButtonClick(dialog, name)
    }
}
