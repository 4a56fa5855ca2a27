/*
 * Wraps the fragment's onDialogButtonClick as a (dialog, tag) callback, forwarding both unchanged,
 * the same as DialogButtonClickForPopUp.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import androidx.fragment.app.DialogFragment

internal class DialogButtonClickForShowMessage(private val fragment: FAQ202MessageFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
