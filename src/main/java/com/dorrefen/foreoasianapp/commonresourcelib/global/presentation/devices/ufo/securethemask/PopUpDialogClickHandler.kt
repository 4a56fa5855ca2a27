/*
 * Forwards pop-up dialog button clicks, with their dialog and text, to the fragment's
 * onDialogBtnClick as a (DialogFragment, String) callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import androidx.fragment.app.DialogFragment

private class PopUpDialogClickHandler(private val fragment: GlobalSecureTheMaskFragment) :
    (DialogFragment, String) -> Unit {

    override fun invoke(dialog: DialogFragment, text: String) {
        fragment.onDialogBtnClick(dialog, text)
    }

}
