/*
 * Binds GlobalCustomModeFragment.disconnectButtonClick to one fragment instance as a callback that
 * takes a DialogFragment and a tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DisconnectButtonClick(boundReceiver:Any) : FunctionReferenceImpl(2, boundReceiver, GlobalCustomModeFragment::class.java, "disconnectButtonClick", "disconnectButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function2<DialogFragment, kotlin.String, kotlin.Any?> {
    /**
     * Casts the bound receiver on each call, so a receiver that is not a GlobalCustomModeFragment
     * throws ClassCastException.
     */
    override operator fun invoke(dialog: DialogFragment,tag: kotlin.String) : kotlin.Unit = (receiver as GlobalCustomModeFragment).disconnectButtonClick(dialog, tag)
}
