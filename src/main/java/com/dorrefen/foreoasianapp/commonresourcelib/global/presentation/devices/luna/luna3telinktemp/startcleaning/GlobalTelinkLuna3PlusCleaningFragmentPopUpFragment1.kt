/*
 * Binds the fragment's onDialogButtonClick as a two-argument function taking the DialogFragment
 * and a String tag. ShowMessage1 targets the same fragment method, so both dialogs share one click
 * handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GlobalTelinkLuna3PlusCleaningFragmentPopUpFragment1(fragment: GlobalTelinkLuna3PlusCleaningFragment) :
    FunctionReferenceImpl(
        2,
        fragment,
        GlobalTelinkLuna3PlusCleaningFragment::class.java,
        "onDialogButtonClick",
        "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ),
    Function2<DialogFragment, String, Any?> {
    /**
     * Forwards both arguments unchanged to the receiver, which is the fragment given to the
     * constructor.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalTelinkLuna3PlusCleaningFragment).onDialogButtonClick(dialog, tag)
    }
}
