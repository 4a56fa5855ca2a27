/*
 * A bound two-argument function reference that forwards a dialog button click, with the dialog and
 * its tag, to disconnectButtonClick on the GlobalUfoMaskSetFragment passed as receiver.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DisconnectDeviceDialogButtonClick(
    receiver: Any
) : FunctionReferenceImpl(
    2, receiver, GlobalUfoMaskSetFragment::class.java, "disconnectButtonClick", "disconnectButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0
), Function2<DialogFragment, String, Any?> {
    /**
     * The receiver is typed Any, so a receiver of any other type fails with ClassCastException
     * only when this is invoked.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (receiver as GlobalUfoMaskSetFragment).disconnectButtonClick(dialog, tag)
    }
}
