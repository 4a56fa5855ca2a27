package com.dorrefen.foreoapp.presentation.utils

import android.util.Log

/**
 * Checked on every call, so changing it at runtime takes effect immediately.
 */
var LOG_ENABLE = true
const val LOG_TAG = "DORREFEN-LOG"

/**
 * Extension function that logs the given object if logging is enabled.
 * @param prefix Text to show in front of the actual message.
 *
 * Has as side-effect that the given object is returned by the function.
 */
fun <T> T.log(prefix: String = ""): T {
    if (LOG_ENABLE) {
        // Throwables go to warn with their stack trace and use message instead of toString;
        // everything else goes to debug.
        when (this) {
            is Throwable -> Log.w(LOG_TAG, "$prefix${message}", this)
            else -> Log.d(LOG_TAG, "$prefix$this")
        }
    }
    // Returning the receiver lets log() be chained inside an expression without changing its
    // value.
    return this
}
