/*
 * Binds the fragment's onDialogButtonClick as a callback that takes a dialog and an action string.
 * PopUpDialogButtonReference targets the same method, so both reach one handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowMessageDialogButtonReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        GlobalKiwiFamilySmartControlFragment::class.java,
        "onDialogButtonClick",
        "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ), Function2<DialogFragment, String, Any?> {
    /**
     * Returns the handler's result unchanged, typed Any? rather than Unit.
     */
    override fun invoke(dialog: DialogFragment, action: String): Any? {
        return (this.receiver as GlobalKiwiFamilySmartControlFragment).onDialogButtonClick(dialog, action)
    }
}
