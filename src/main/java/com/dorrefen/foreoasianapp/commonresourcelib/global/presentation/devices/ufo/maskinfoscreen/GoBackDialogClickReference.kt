/*
 * Turns a two-argument dialog callback (dialog, tag) into a call to goBackDialogButtonClick on a
 * bound GlobalMaskInfoScreenFragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoBackDialogClickReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        GlobalMaskInfoScreenFragment::class.java,
        "goBackDialogButtonClick",
        "goBackDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ), Function2<DialogFragment, String, Any?> {
    /**
     * The stored receiver is cast on every call, so a receiver of another type fails here with
     * ClassCastException.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalMaskInfoScreenFragment).goBackDialogButtonClick(dialog, tag)
    }
}
