/*
 * Function object that forwards a dialog button click, with the dialog and its tag, to
 * HomeFragment.onDialogButtonClick.
 */
package com.dorrefen.foreoapp.presentation.home

import androidx.fragment.app.DialogFragment

private class DialogButtonClickHandler(private val fragment: HomeFragment) :
    ((DialogFragment, String) -> Unit) {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
