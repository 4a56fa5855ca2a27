/*
 * Adapts a GlobalMassagesFragment into a two-argument callback so that warning dialog clicks reach
 * onWarningDialogButtonClick with the dialog and its tag. The receiver is cast on each invoke and
 * throws ClassCastException if it is not that fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import androidx.fragment.app.DialogFragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GlobalMassagesFragment.onWarningDialogButtonClick
internal class ShowWarningMessageClickHandler(receiver: Any) :
    FunctionReferenceImpl(2, receiver, GlobalMassagesFragment::class.java, "onWarningDialogButtonClick", "onWarningDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        (receiver as GlobalMassagesFragment).onWarningDialogButtonClick(dialog, tag)
    }
}
