package com.dorrefen.foreoapp.shop.utils

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.drasano.ktoast.runtime.KToastCallbacks
import com.drasano.ktoast.toastHandle

/**
 * Shows a toast; [onHidden] is invoked when it is dismissed.
 * @param msg String
 * @param duration Int
 * @param onHidden Function0<Unit>?
 */

fun Context.toast(msg: String, duration: Int = Toast.LENGTH_SHORT,  onHidden: (() -> Unit)? = null) {
    // KToastCallbacks passes two arguments to onHidden. Both are ignored, and the caller's
    // callback runs only if it was given.
    toastHandle(msg, duration,  callbacks = KToastCallbacks(onHidden = {_, _ -> onHidden?.invoke()}))
}

/**
 * Shows a toast; [onHidden] is invoked when it is dismissed.
 * @param msg String
 * @param duration Int
 * @param onHidden Function0<Unit>?
 */

fun View.toast(msg: String, duration: Int = Toast.LENGTH_SHORT,  onHidden: (() -> Unit)? = null) {
    toastHandle(msg, duration,  callbacks = KToastCallbacks(onHidden = {_, _ -> onHidden?.invoke()}))
}

/**
 * Same behaviour as the Context and View versions.
 */
fun Fragment.toast(msg: String, duration: Int = Toast.LENGTH_SHORT,  onHidden: (() -> Unit)? = null) {
    toastHandle(msg, duration,  callbacks = KToastCallbacks(onHidden = {_, _ -> onHidden?.invoke()}))
}
