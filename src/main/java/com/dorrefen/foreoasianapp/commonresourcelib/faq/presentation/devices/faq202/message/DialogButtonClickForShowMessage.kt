package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import androidx.fragment.app.DialogFragment

/**
 * Forwards to onDialogButtonClick, the same target as DialogButtonClickForPopUp.
 */
internal class DialogButtonClickForShowMessage(private val fragment: FAQ202MessageFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(p0: DialogFragment, p1: String) {
        fragment.onDialogButtonClick(p0, p1)
    }
}
