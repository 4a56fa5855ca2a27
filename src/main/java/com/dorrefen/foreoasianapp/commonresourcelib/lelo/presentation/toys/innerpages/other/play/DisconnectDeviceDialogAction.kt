/*
 * Adapts the fragment's disconnectButtonClick to a Function2 of dialog and text, so it can be
 * handed over wherever such a callback is expected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play

import androidx.fragment.app.DialogFragment

internal class DisconnectDeviceDialogAction(private val receiver: OtherDevicePlayFragment) :
    Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, text: String) {
        receiver.disconnectButtonClick(dialog, text)
    }
}
