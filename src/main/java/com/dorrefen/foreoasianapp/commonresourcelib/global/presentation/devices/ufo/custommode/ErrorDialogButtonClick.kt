/*
 * Binds GlobalCustomModeFragment.errorDialogButtonClick to one fragment instance as a two-argument
 * callback taking the dialog and its tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ErrorDialogButtonClick(boundReceiver:Any) : FunctionReferenceImpl(2, boundReceiver, GlobalCustomModeFragment::class.java, "errorDialogButtonClick", "errorDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0), kotlin.jvm.functions.Function2<DialogFragment, kotlin.String, kotlin.Any?> {
    /**
     * The receiver cast runs on every call and throws ClassCastException if the bound object is
     * not a GlobalCustomModeFragment.
     */
    override operator fun invoke(dialog: DialogFragment,tag: kotlin.String) : kotlin.Unit = (receiver as GlobalCustomModeFragment).errorDialogButtonClick(dialog, tag)
}
