/*
 * A bound two-argument function reference that forwards a dialog button click, with the dialog and
 * its tag, to onDialogButtonClick on the GlobalUfoMaskSetFragment passed as receiver.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowMessageDialogButtonClick(
    receiver: Any
) :
    FunctionReferenceImpl(
        2,
        receiver,
        GlobalUfoMaskSetFragment::class.java,
        "onDialogButtonClick",
        "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ),
    Function2<DialogFragment, String, Any?> {
    /**
     * The cast runs on every call, so a receiver of the wrong type fails only when a button is
     * clicked.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (receiver as GlobalUfoMaskSetFragment).onDialogButtonClick(
            dialog,
            tag
        )
    }
}
