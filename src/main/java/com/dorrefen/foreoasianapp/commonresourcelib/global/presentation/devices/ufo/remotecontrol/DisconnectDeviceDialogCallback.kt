/*
 * Wraps the fragment as a (DialogFragment, String) -> Unit, so a dialog's button callback reaches
 * disconnectButtonClick with the dialog and its tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import androidx.fragment.app.DialogFragment

internal class DisconnectDeviceDialogCallback(private val fragment: GlobalUfoRemoteControlFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.disconnectButtonClick(dialog, tag)
    }
}
