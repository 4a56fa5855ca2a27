/*
 * Builds a callback that hands each dialog and button-type pair to this fragment's
 * onDialogButtonClick.
 */
package com.dorrefen.foreoapp.presentation.home

import androidx.fragment.app.DialogFragment

fun HomeFragment.dialogButtonClick(): (DialogFragment, String) -> Unit {
    val functionReference = this::onDialogButtonClick
    val lambda: (@ParameterName(name = "dialogFragment") DialogFragment, @ParameterName(name = "buttonType") String) -> Unit = { dialogFragment, buttonType -> functionReference(dialogFragment, buttonType) }
    return lambda
}
