/*
 * Wraps the fragment's resetDialogClick as a (DialogFragment, String) function value, recording
 * its name and JVM signature for reflection. invoke forwards the dialog and tag unchanged to the
 * receiver, which must be that fragment or the cast throws.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetDialogButtonClick(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment::class.java, "resetDialogClick", "resetDialogClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0),
    Function2<DialogFragment, String, Any?> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment)
            .resetDialogClick(dialog, tag)
    }
}
