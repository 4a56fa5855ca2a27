/*
 * Small Android helpers for hiding the soft keyboard from a fragment, activity or view, picking an
 * app-specific files directory, and opening an asset stream.
 */
package com.dorrefen.foreoapp.shop.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import java.io.InputStream


fun Fragment.hideKeyboard() {
    activity?.hideKeyboard(view)
}

fun Activity.hideKeyboard() {
    // If nothing has focus, a fresh View is passed so the call still goes through.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View?) {
    view?.let {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Context.getExternalDir(type: String): File =
    getExternalFilesDir(type) ?: this.filesDir

@Throws(IOException::class)
fun Context.openAssets(fileName: String): InputStream {
    return this.assets.open(fileName)
}
