/*
 * Wraps the play fragment as a (dialog, key) function, so that a dialog's button clicks go to
 * disconnectButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay

import androidx.fragment.app.DialogFragment

private class DisconnectButtonCallback(private val fragment:LeloCommonDevicePlayFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, key: String) {
        fragment.disconnectButtonClick(dialog, key)
    }
}
