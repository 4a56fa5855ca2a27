/*
 * Shows a toast through toastHandle from a Context, Fragment or View. It adapts the optional
 * no-argument onHidden callback to the two-argument form that KToastCallbacks takes.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.drasano.ktoast.runtime.KToastCallbacks
import com.drasano.ktoast.toastHandle

fun Context.toast(msg: String, duration: Int = Toast.LENGTH_SHORT, onHidden: (() -> Unit)? = null){
    toastHandle(msg, duration, callbacks = KToastCallbacks(onHidden = { _, _ ->
        onHidden?.invoke()
    })
    )
}

fun Fragment.toast(msg: String, duration: Int = Toast.LENGTH_SHORT, onHidden: (() -> Unit)? = null) {
    toastHandle(msg, duration, callbacks = KToastCallbacks(onHidden = { _, _ ->
        onHidden?.invoke()
    })
    )
}


/**
 * Delegates to the Context version, using the view's own context.
 */
fun View.toast(msg: String, duration: Int = Toast.LENGTH_SHORT, onHidden: (() -> Unit)? = null){
    this.context.toast(msg,duration,onHidden)
}
