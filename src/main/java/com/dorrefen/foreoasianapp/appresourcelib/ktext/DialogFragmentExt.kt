/*
 * Returns true only when the fragment and its dialog exist and the dialog is showing.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import androidx.fragment.app.DialogFragment

fun DialogFragment?.isShowing(): Boolean {
    return this?.dialog?.isShowing == true
}
