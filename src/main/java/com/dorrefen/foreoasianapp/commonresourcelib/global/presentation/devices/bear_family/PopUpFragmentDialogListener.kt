/*
 * Forwards button clicks from the pop-up fragment dialog, with the dialog and button text, to the
 * fragment's general onDialogButtonClick handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

/**
 * Listener for PopupFragment
 */
internal class PopUpFragmentDialogListener(private val fragment: GlobalBear2FamilySmartControlFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, text: String) {
        fragment.onDialogButtonClick(dialog, text)
    }
}
