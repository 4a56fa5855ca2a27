/*
 * Wraps a bound reference to the fragment's cameraPermissionDialogButtonClick as a two-argument
 * function. A dialog can then report a button press by passing its DialogFragment and a String
 * tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GlobalTelinkLuna3PlusCleaningFragmentCameraPermissionDialog1(
    fragment: GlobalTelinkLuna3PlusCleaningFragment
) : FunctionReferenceImpl(
    2,
    fragment,
    GlobalTelinkLuna3PlusCleaningFragment::class.java,
    "cameraPermissionDialogButtonClick",
    "cameraPermissionDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
    0
), Function2<DialogFragment, String, Any?> {
    /**
     * The receiver is the fragment given to the constructor, so the cast always holds, and the
     * call is forwarded unchanged.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalTelinkLuna3PlusCleaningFragment).cameraPermissionDialogButtonClick(
            dialog,
            tag
        )
    }
}
