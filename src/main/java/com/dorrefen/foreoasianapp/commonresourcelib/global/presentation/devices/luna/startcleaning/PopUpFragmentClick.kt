/*
 * Wraps the fragment's onDialogButtonClick as a bound two-argument Kotlin function, so a dialog
 * can report a button press as a DialogFragment and String tag that go straight to the fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to GlobalLunaFamilyCleaningFragment.onDialogButtonClick */
internal class PopUpFragmentClick(receiver: GlobalLunaFamilyCleaningFragment) :
    FunctionReferenceImpl(
        2, receiver,
        GlobalLunaFamilyCleaningFragment::class.java, "onDialogButtonClick",
        "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0
    ),
    Function2<DialogFragment, String, Any?> {
    /**
     * FunctionReferenceImpl holds the constructor's fragment as its receiver, so this cast holds;
     * the arity 2 and JVM signature given above describe this same method.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as GlobalLunaFamilyCleaningFragment).onDialogButtonClick(dialog, tag)
    }
}
