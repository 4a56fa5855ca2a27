/*
 * Wraps the fragment's onDialogButtonClick as a two-argument function, so a dialog can report a
 * button click together with its own tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import androidx.fragment.app.DialogFragment

internal class MessageClickHandler(
    private val fragment: FAQCommonTreatmentFragment,
) :
    Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
