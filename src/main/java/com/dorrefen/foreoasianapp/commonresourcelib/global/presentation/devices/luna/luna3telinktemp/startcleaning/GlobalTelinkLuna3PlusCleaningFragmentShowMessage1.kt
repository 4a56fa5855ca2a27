/*
 * Binds the fragment's onDialogButtonClick as a two-argument function for message dialogs, passing
 * the DialogFragment and a String tag. Its target is the same handler used by PopUpFragment1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GlobalTelinkLuna3PlusCleaningFragmentShowMessage1(
    fragment: GlobalTelinkLuna3PlusCleaningFragment
) : FunctionReferenceImpl(
    2,
    fragment,
    GlobalTelinkLuna3PlusCleaningFragment::class.java,
    "onDialogButtonClick",
    "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
    0
), Function2<DialogFragment, String, Any?> {
    /**
     * Delegates to the fragment held as receiver, with the arguments in their original order.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalTelinkLuna3PlusCleaningFragment).onDialogButtonClick(dialog, tag)
    }
}
