/*
 * Function value with the same target as PopUpDialogButtonClick: it forwards the dialog and its
 * tag string to the receiving fragment's onDialogButtonClick. The receiver passed at construction
 * must be that fragment, since invoke casts it and throws ClassCastException otherwise.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowMessageDialogButtonClick(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment::class.java, "onDialogButtonClick", "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0),
    Function2<DialogFragment, String, Any?> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment).onDialogButtonClick(
            dialog,
            tag
        )
    }
}
