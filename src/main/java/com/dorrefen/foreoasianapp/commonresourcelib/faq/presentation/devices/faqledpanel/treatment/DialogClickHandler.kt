/*
 * Adapts the fragment to a two-argument function, so a dialog button click passes the dialog and
 * its string straight to onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import androidx.fragment.app.DialogFragment

internal class DialogClickHandler(
    private val fragment: FAQPanelCommonTreatmentFragment,
) : (DialogFragment, String) -> Unit {

    override fun invoke(dialog: DialogFragment, s: String) {
        fragment.onDialogButtonClick(dialog, s)
    }
}
