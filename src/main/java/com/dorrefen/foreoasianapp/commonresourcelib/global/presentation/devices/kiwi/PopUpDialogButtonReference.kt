/*
 * Binds the fragment's onDialogButtonClick as a callback that receives the clicked dialog and an
 * action string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PopUpDialogButtonReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        GlobalKiwiFamilySmartControlFragment::class.java,
        "onDialogButtonClick",
        "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ), Function2<DialogFragment, String, Any?> {
    /**
     * Unlike the Unit-returning references, this passes back to the caller whatever
     * onDialogButtonClick returns, typed Any?.
     */
    override fun invoke(dialog: DialogFragment, action: String): Any? {
        return (this.receiver as GlobalKiwiFamilySmartControlFragment).onDialogButtonClick(dialog, action)
    }
}
