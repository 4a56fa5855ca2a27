/*
 * Lets a dialog report a button press with its tag by forwarding both to the fragment's
 * onDialogButtonClick, as a plain function object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import androidx.fragment.app.DialogFragment

internal class PopUpFragmentCallback(private val fragment: GlobalUfoRemoteControlFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
