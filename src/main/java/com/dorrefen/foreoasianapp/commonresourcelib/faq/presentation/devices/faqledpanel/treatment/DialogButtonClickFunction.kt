/*
 * Wraps the fragment's onDialogButtonClick as a two-argument function value bound to one fragment,
 * so it can be passed wherever a (DialogFragment, String) callback is expected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import androidx.fragment.app.DialogFragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class DialogButtonClickFunction(
    receiver: FAQPanelCommonTreatmentFragment
) : FunctionReferenceImpl(2, receiver, FAQPanelCommonTreatmentFragment::class.java, "onDialogButtonClick", "onDialogButtonClick(Landroidx/fragment/app/DialogFragment;Ljava/lang/String;)V", 0),
    Function2<DialogFragment, String, Any?> {
    /**
     * Forwards both arguments to the fragment given to the constructor.
     */
    override fun invoke(dialog: DialogFragment, tag: String) {
        (this.receiver as FAQPanelCommonTreatmentFragment).onDialogButtonClick(dialog, tag)
    }
}
