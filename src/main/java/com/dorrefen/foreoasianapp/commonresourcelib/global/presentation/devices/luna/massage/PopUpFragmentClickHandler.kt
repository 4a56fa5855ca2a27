/*
 * Adapts a GlobalMassagesFragment into a two-argument callback that passes dialog button clicks to
 * onDialogButtonClick. It calls the same target method as ShowMessageClickHandler, so the two
 * behave the same. A receiver of the wrong type fails on the first invoke.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import androidx.fragment.app.DialogFragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GlobalMassagesFragment.onDialogButtonClick
internal class PopUpFragmentClickHandler(receiver: Any) :
    FunctionReferenceImpl(2, receiver, GlobalMassagesFragment::class.java, "onDialogButtonClick", "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        (receiver as GlobalMassagesFragment).onDialogButtonClick(dialog, tag)
    }
}
