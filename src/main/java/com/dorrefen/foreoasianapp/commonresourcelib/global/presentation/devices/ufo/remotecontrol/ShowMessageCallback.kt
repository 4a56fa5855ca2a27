/*
 * Forwards a dialog and the tag of its pressed button to the fragment's onDialogButtonClick, so
 * the dialog only needs a function reference.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import androidx.fragment.app.DialogFragment

internal class ShowMessageCallback(private val fragment: GlobalUfoRemoteControlFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
