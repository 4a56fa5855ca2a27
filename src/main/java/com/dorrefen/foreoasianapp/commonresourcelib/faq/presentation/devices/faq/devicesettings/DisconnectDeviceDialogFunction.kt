/*
 * Wraps a FAQSettingsControlFragment as a two-argument callback that passes a DialogFragment and a
 * String to its disconnectButtonClick. The base class is given that method's name and JVM
 * signature.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FAQSettingsControlFragment.disconnectButtonClick
internal class DisconnectDeviceDialogFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        FAQSettingsControlFragment::class.java,
        "disconnectButtonClick",
        "disconnectButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ),
    Function2<DialogFragment, String, Any?> {
    /**
     * The receiver is cast on each call, so a receiver of another type fails here with
     * ClassCastException rather than at construction.
     */
    override operator fun invoke(dialog: DialogFragment, data: String) {
        (this.receiver as FAQSettingsControlFragment).disconnectButtonClick(dialog, data)
    }
}
