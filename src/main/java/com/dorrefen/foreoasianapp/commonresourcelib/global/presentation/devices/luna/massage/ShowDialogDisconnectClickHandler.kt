/*
 * Turns a GlobalMassagesFragment into a callback of dialog and tag that forwards clicks to
 * showDialogDisconnectButtonClick. The receiver is typed as Any and is only cast when invoke runs,
 * so a wrong receiver surfaces as ClassCastException on click.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import androidx.fragment.app.DialogFragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GlobalMassagesFragment.showDialogDisconnectButtonClick
internal class ShowDialogDisconnectClickHandler(receiver: Any) :
    FunctionReferenceImpl(2, receiver, GlobalMassagesFragment::class.java, "showDialogDisconnectButtonClick", "showDialogDisconnectButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        (receiver as GlobalMassagesFragment).showDialogDisconnectButtonClick(dialog, tag)
    }
}
