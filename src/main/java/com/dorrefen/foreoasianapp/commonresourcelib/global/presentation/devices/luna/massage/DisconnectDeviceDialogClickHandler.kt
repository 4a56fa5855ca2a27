/*
 * Wraps a GlobalMassagesFragment as a two-argument dialog callback that passes the dialog and its
 * tag on to disconnectButtonClick. The receiver is cast inside invoke, so a wrong receiver type
 * only fails when the button is clicked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import androidx.fragment.app.DialogFragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GlobalMassagesFragment.disconnectButtonClick
internal class DisconnectDeviceDialogClickHandler(receiver: Any) :
FunctionReferenceImpl(2, receiver, GlobalMassagesFragment::class.java, "disconnectButtonClick", "disconnectButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        (receiver as GlobalMassagesFragment).disconnectButtonClick(dialog, tag)
    }
}
