/*
 * A function object that passes a dialog and its message unchanged to
 * FaqCareOrderFragment.showErrorDialogButtonOKClick.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import androidx.fragment.app.DialogFragment

private class ShowMessageCallback(private val fragment: FaqCareOrderFragment) : (DialogFragment,String) -> Unit {
    override fun invoke(dialog: DialogFragment, message: String) {
        fragment.showErrorDialogButtonOKClick(dialog,message);
    }
}
