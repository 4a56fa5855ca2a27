/*
 * Routes video-error dialog button clicks to the fragment's onDialogBtnClick, the same handler the
 * pop-up dialog uses, passing dialog and text unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import androidx.fragment.app.DialogFragment

private class VideoErrorDialogClickHandler(private val fragment: GlobalSecureTheMaskFragment) :
    (DialogFragment, String) -> Unit {

    override fun invoke(dialog: DialogFragment, text: String) {
        fragment.onDialogBtnClick(dialog, text)
    }

}
