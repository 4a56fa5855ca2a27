/*
 * Adapts a FAQSettingsControlFragment into a DialogFragment-and-String callback that forwards to
 * its onDialogButtonClick, the same target PopUpFragmentFunction uses.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FAQSettingsControlFragment.onDialogButtonClick
internal class ShowMessageFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        FAQSettingsControlFragment::class.java,
        "onDialogButtonClick",
        "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ),
    Function2<DialogFragment, String, Any?> {
    /**
     * The receiver is cast on each invocation, so a wrong type surfaces as ClassCastException only
     * when the callback fires.
     */
    override operator fun invoke(dialog: DialogFragment, data: String) {
        (this.receiver as FAQSettingsControlFragment).onDialogButtonClick(dialog, data)
    }
}
