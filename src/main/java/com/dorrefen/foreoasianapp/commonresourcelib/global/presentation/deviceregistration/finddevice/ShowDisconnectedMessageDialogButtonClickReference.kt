/*
 * Exposes a GlobalFindDeviceFragment's onDialogButtonClick as a Function2 that takes the clicked
 * dialog and a string, bound to the receiver given at construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class ShowDisconnectedMessageDialogButtonClickReference(receiver: Any?): FunctionReferenceImpl(2, receiver, GlobalFindDeviceFragment::class.java, "onDialogButtonClick" , "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    override fun invoke(p1: DialogFragment, p2: String): Any? {
        // The receiver is cast on every click, so it must be that fragment type.
        return (this.receiver as GlobalFindDeviceFragment).onDialogButtonClick(p1, p2)
    }
}
