/*
 * Adapts the fragment's onDialogButtonClick into a (DialogFragment, String) function, passing the
 * dialog and its tag straight through.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import androidx.fragment.app.DialogFragment

internal class DialogButtonClickForPopUp(private val fragment: FAQ202MessageFragment) :
    (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
