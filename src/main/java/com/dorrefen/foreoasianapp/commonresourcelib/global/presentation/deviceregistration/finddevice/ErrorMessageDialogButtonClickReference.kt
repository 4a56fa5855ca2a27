/*
 * Wraps a GlobalFindDeviceFragment as a Function2 that forwards a dialog and a string to its
 * onErrorDialogButtonClick handler, returning whatever that call returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class ErrorMessageDialogButtonClickReference(receiver: Any?): FunctionReferenceImpl(2, receiver, GlobalFindDeviceFragment::class.java, "onErrorDialogButtonClick" , "onErrorDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    override fun invoke(p1: DialogFragment, p2: String): Any? {
        // The cast happens on each call, so a receiver of another type throws ClassCastException
        // here.
        return (this.receiver as GlobalFindDeviceFragment).onErrorDialogButtonClick(p1, p2)
    }
}
