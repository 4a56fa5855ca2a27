/*
 * Adapts GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment.onDialogButtonClick to a
 * two-argument function, so a dialog callback typed as (DialogFragment, String) reaches the
 * fragment held as receiver. invoke casts the receiver, so any other receiver type throws
 * ClassCastException on the first click.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PopUpDialogButtonClick(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment::class.java, "onDialogButtonClick", "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0),
    Function2<DialogFragment, String, Any?> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment).onDialogButtonClick(
            dialog,
            tag
        )
    }
}
