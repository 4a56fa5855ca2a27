/*
 * Wraps GlobalRegistrationDetailsFragment.removeDeviceButtonClick as a two-argument function
 * taking a DialogFragment and a tag, so the fragment method can be passed on as a callback value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GlobalRegistrationDetailsFragment.removeDeviceButtonClick
internal class RemoveDeviceButtonClickReference(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        GlobalRegistrationDetailsFragment::class.java,
        "removeDeviceButtonClick",
        "removeDeviceButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V",
        0
    ),
    Function2<DialogFragment, String, Any?> {

    /**
     * A receiver that is null or is not that fragment makes this cast throw.
     */
    override fun invoke(dialog: DialogFragment, tag: String): Any? {
        return (this.receiver as GlobalRegistrationDetailsFragment).removeDeviceButtonClick(dialog, tag)
    }
}
