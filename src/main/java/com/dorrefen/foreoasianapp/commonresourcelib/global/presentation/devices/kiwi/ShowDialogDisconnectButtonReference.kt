/*
 * Binds the fragment's showDialogDisconnectButtonClick as a callback, so a dialog can report a
 * button press by passing itself and an action string to the fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowDialogDisconnectButtonReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        GlobalKiwiFamilySmartControlFragment::class.java,
        "showDialogDisconnectButtonClick",
        "showDialogDisconnectButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ), Function2<DialogFragment, String, Unit> {
    /**
     * The receiver must be the fragment; otherwise the cast throws ClassCastException.
     */
    override fun invoke(dialog: DialogFragment, action: String) {
        (this.receiver as GlobalKiwiFamilySmartControlFragment).showDialogDisconnectButtonClick(
            dialog,
            action
        )
    }
}
