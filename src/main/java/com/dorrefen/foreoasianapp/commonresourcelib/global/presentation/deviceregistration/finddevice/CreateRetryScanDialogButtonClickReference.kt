/*
 * Wraps a GlobalFindDeviceFragment as a Function2 that passes a dialog and a string to its
 * createRetryScanDialogButtonClick, returning that call's result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class CreateRetryScanDialogButtonClickReference(receiver: Any?): FunctionReferenceImpl(2, receiver, GlobalFindDeviceFragment::class.java, "createRetryScanDialogButtonClick" , "createRetryScanDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    override fun invoke(p1: DialogFragment, p2: String): Any? {
        // The receiver is untyped, so a receiver that is not this fragment fails here with
        // ClassCastException.
        return (this.receiver as GlobalFindDeviceFragment).createRetryScanDialogButtonClick(p1, p2)
    }
}
