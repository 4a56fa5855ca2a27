/*
 * Binds GlobalCustomModeFragment.onDialogButtonClick to one fragment instance as a callback taking
 * a DialogFragment and a tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PopUpDialogButtonClick(boundReceiver:Any) : FunctionReferenceImpl(2, boundReceiver, GlobalCustomModeFragment::class.java, "onDialogButtonClick", "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function2<DialogFragment, kotlin.String, kotlin.Any?> {
    /**
     * Shares its target method with ShowMessageDialogButtonClick, so both callbacks reach the same
     * fragment handler.
     */
    override operator fun invoke(dialog: DialogFragment,tag: kotlin.String) : kotlin.Unit = (receiver as GlobalCustomModeFragment).onDialogButtonClick(dialog, tag)
}
