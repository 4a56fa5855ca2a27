/*
 * Forwards a possibly null DialogFragment and a String to
 * FAQSettingsControlFragment.onSaveSettingsDiaDialogButtonClick. Unlike its sibling callbacks, its
 * first parameter is declared nullable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FAQSettingsControlFragment.onSaveSettingsDiaDialogButtonClick
internal class ShowSaveSettingMessageFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        FAQSettingsControlFragment::class.java,
        "onSaveSettingsDiaDialogButtonClick",
        "onSaveSettingsDiaDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ),
    Function2<DialogFragment?, String, Any?> {
    /**
     * A null dialog is passed straight through to the target. The receiver is cast on each call
     * and throws ClassCastException if it has another type.
     */
    override operator fun invoke(fragment: DialogFragment?, data: String) {
        (this.receiver as FAQSettingsControlFragment).onSaveSettingsDiaDialogButtonClick(fragment, data)
    }
}
