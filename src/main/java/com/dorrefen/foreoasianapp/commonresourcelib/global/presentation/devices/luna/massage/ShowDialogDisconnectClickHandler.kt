package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.massage

import androidx.fragment.app.DialogFragment

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GlobalMassagesFragment.showDialogDisconnectButtonClick
internal class ShowDialogDisconnectClickHandler(receiver: Any) :
    FunctionReferenceImpl(2, receiver, GlobalMassagesFragment::class.java, "showDialogDisconnectButtonClick", "showDialogDisconnectButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), Function2<DialogFragment, String, Any?> {
    /**
     * The cast is repeated on each click, so a receiver that is not a GlobalMassagesFragment
     * throws ClassCastException here.
     */
    override fun invoke(p1: DialogFragment, p2: String) {
        (receiver as GlobalMassagesFragment).showDialogDisconnectButtonClick(p1, p2)
    }
}
