/*
 * Binds GlobalCustomModeFragment.hintSaveDialogButtonClick to one fragment instance, exposing it
 * as a function of a DialogFragment and a String tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HintSaveDialogButtonClick(boundReceiver:Any) : FunctionReferenceImpl(2, boundReceiver, GlobalCustomModeFragment::class.java, "hintSaveDialogButtonClick", "hintSaveDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function2<DialogFragment, kotlin.String, kotlin.Any?> {
    /**
     * Forwards both arguments unchanged; a bound receiver of any other type makes the cast throw
     * ClassCastException.
     */
    override operator fun invoke(dialog: DialogFragment,tag: kotlin.String) : kotlin.Unit = (receiver as GlobalCustomModeFragment).hintSaveDialogButtonClick(dialog, tag)
}
