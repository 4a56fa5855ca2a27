/*
 * Turns a FAQSettingsControlFragment into a DialogFragment-and-String callback that forwards to
 * its proModeDialogClick. The base class is given that method's name and JVM signature.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FAQSettingsControlFragment.proModeDialogClick
internal class ShowProModeDialogFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        FAQSettingsControlFragment::class.java,
        "proModeDialogClick",
        "proModeDialogClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ),
    Function2<DialogFragment, String, Any?> {
    /**
     * The forwarded call's result is dropped, since invoke returns Unit although the interface
     * allows Any?.
     */
    override operator fun invoke(dialog: DialogFragment, data: String) {
        (this.receiver as FAQSettingsControlFragment).proModeDialogClick(dialog, data)
    }
}
