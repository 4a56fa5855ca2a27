/*
 * Binds the fragment's onDialogDisconnectedButtonClick as a two-argument function taking the
 * DialogFragment and a String tag. A disconnect dialog's button presses are routed to a handler
 * separate from the general dialog one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GlobalTelinkLuna3PlusCleaningFragmentShowDisconnectedMessage1(
    fragment: GlobalTelinkLuna3PlusCleaningFragment
) : FunctionReferenceImpl(
    2,
    fragment,
    GlobalTelinkLuna3PlusCleaningFragment::class.java,
    "onDialogDisconnectedButtonClick",
    "onDialogDisconnectedButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
    0
), Function2<DialogFragment, String, Any?> {
    /**
     * The receiver cast relies on the constructor having been given the fragment, and the dialog
     * and tag are passed through unchanged.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalTelinkLuna3PlusCleaningFragment).onDialogDisconnectedButtonClick(
            dialog,
            tag
        )
    }
}
