/*
 * Shows branded Snackbars through View extensions that all call the private snack helper. Each one
 * picks pink for errors or white for success, a long or indefinite duration, and an optional
 * dismissal callback. The most recent Snackbar is held at file level so that snackDismiss can
 * close it.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R
import com.google.android.material.snackbar.Snackbar

/**
 * Holds only the latest Snackbar, because every snack call overwrites it; snackDismiss reads it.
 */
private var snackBar: Snackbar? = null

private fun snack(
    snackView: View,
    message: String,
    snackBarColor: SnackBarDorrefenColor,
    snackBarDuration: Int,
    snackClickCallback: ((Int) -> Unit)?,
) {
    val snackBarForegroundColor: Int
    val snackBarBackgroundColor: Int
    // Every value other than WHITE, which here means PINK, uses the pink text and background pair.
    if (snackBarColor == SnackBarDorrefenColor.WHITE) {
        snackBarForegroundColor =
            ContextCompat.getColor(snackView.context, R.color.snackbarDorrefenDarkTextColor)
        snackBarBackgroundColor =
            ContextCompat.getColor(snackView.context, R.color.snackbarDorrefenWhiteBackgroundColor)
    } else {
        snackBarForegroundColor =
            ContextCompat.getColor(snackView.context, R.color.snackbarDorrefenPinkTextColor)
        snackBarBackgroundColor =
            ContextCompat.getColor(snackView.context, R.color.snackbarDorrefenPinkBackgroundColor)
    }
    snackBar = Snackbar.make(snackView, message, snackBarDuration)
    snackBar?.view?.setBackgroundColor(snackBarBackgroundColor)
    snackBar?.setTextColor(snackBarForegroundColor)
    snackBar?.setActionTextColor(snackBarForegroundColor)
    // Runs on dismissal for any reason, not just a tap on the button, and passes the Snackbar
    // dismiss event code, such as DISMISS_EVENT_ACTION or DISMISS_EVENT_TIMEOUT.
    snackBar?.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            snackClickCallback?.invoke(event)
        }
    })
    // The empty handler still shows an OK button, and tapping it dismisses the bar through the
    // callback above.
    snackBar?.setAction(R.string.snackbar_ok) { }
    snackBar?.show()
}

fun View.snackError(message: String) {
    snack(this, message, SnackBarDorrefenColor.PINK, Snackbar.LENGTH_LONG, null)
}

fun View.snackError(message: String, snackClickCallback: (Int) -> Unit) {
    snack(this, message, SnackBarDorrefenColor.PINK, Snackbar.LENGTH_LONG, snackClickCallback)
}

fun View.snackErrorIndefinite(message: String) {
    snack(this, message, SnackBarDorrefenColor.PINK, Snackbar.LENGTH_INDEFINITE, null)
}

fun View.snackErrorIndefinite(message: String, snackClickCallback: (Int) -> Unit) {
    snack(this, message, SnackBarDorrefenColor.PINK, Snackbar.LENGTH_INDEFINITE, snackClickCallback)
}

fun View.snackSuccess(message: String) {
    snack(this, message, SnackBarDorrefenColor.WHITE, Snackbar.LENGTH_LONG, null)
}

fun View.snackSuccess(message: String, snackClickCallback: (Int) -> Unit) {
    snack(this, message, SnackBarDorrefenColor.WHITE, Snackbar.LENGTH_LONG, snackClickCallback)
}

fun View.snackSuccessIndefinite(message: String) {
    snack(this, message, SnackBarDorrefenColor.WHITE, Snackbar.LENGTH_INDEFINITE, null)
}

fun View.snackSuccessIndefinite(message: String, snackClickCallback: (Int) -> Unit) {
    snack(this, message, SnackBarDorrefenColor.WHITE, Snackbar.LENGTH_INDEFINITE, snackClickCallback)
}

/**
 * Closes the most recently shown snackbar whichever view this is called on, and does nothing if
 * none has been shown.
 */
fun View.snackDismiss() {
    snackBar?.dismiss()
}
