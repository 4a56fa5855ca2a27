/*
 * Binds the fragment's disconnectButtonClick as a callback that takes a dialog and an action
 * string, which matches the declared arity of 2 and the void descriptor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DisconnectButtonClickReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        GlobalKiwiFamilySmartControlFragment::class.java,
        "disconnectButtonClick",
        "disconnectButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ), Function2<DialogFragment, String, Unit> {
    /**
     * A receiver that is not the fragment throws ClassCastException.
     */
    override fun invoke(dialog: DialogFragment, action: String) {
        (this.receiver as GlobalKiwiFamilySmartControlFragment).disconnectButtonClick(dialog, action)
    }
}
