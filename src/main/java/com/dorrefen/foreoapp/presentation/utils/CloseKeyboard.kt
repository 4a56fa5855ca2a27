package com.dorrefen.foreoapp.presentation.utils

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/** Hides the soft keyboard of the view that has the focus, if any. */
fun Activity.closeKeyboard() {
    val view = currentFocus ?: return
    ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("closeKeyboardOf")
fun closeKeyboard(activity: Activity) = activity.closeKeyboard()
