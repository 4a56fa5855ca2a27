/*
 * Uses the same forwarding pattern as the other click references, sending the dialog and its tag
 * to resetHintDialogButtonClick on the GlobalUfoMaskSetFragment receiver.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowResetHintDialogButtonClick(
    receiver: Any
) : FunctionReferenceImpl(
    2,
    receiver,
    GlobalUfoMaskSetFragment::class.java,
    "resetHintDialogButtonClick",
    "resetHintDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
    0
), Function2<DialogFragment, String, Any?> {
    /**
     * The receiver is cast here, when invoked, and not when the object is built.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (receiver as GlobalUfoMaskSetFragment).resetHintDialogButtonClick(
            dialog,
            tag
        )
    }
}
