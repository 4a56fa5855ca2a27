/*
 * Adapts a two-argument dialog callback into a call to the treatments fragment, so that a dialog
 * can report the disconnect button press.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import androidx.fragment.app.DialogFragment

internal class DisconnectDeviceButtonClick(private val fragment: GlobalUFOTreatmentsFragment) :
    Function2<DialogFragment, String, Unit> {
    override operator fun invoke(dia: DialogFragment, name: String) {
        fragment.disconnectButtonClick(dia, name)
    }
}
