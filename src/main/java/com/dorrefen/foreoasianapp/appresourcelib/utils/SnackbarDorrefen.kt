/*
 * Shows a Material snackbar on any view in one of two colour schemes (pink or white) and one of
 * two durations (long or indefinite). Every public variant passes to the private snack helper,
 * which picks the colours, builds the snackbar, adds an optional dismiss callback and an OK
 * action, then shows it. The last snackbar built is kept in a file-level variable so that
 * snackDismiss can close it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.google.android.material.snackbar.Snackbar

/**
 * Holds only the most recently built snackbar, because each snack call replaces it, so
 * snackDismiss can reach only that one.
 */
private var snackBar: Snackbar? = null

private fun View.snack(
    message: String,
    snackBarColor: SnackBarDorrefenColor,
    snackBarDuration: Int,
    snackClickCallback: ((Int) -> Unit)?
) {
    // Dark text on white is the default; any colour value other than PINK keeps it.
    var textColor: Int = ContextCompat.getColor(this.context, R.color.snackbarDorrefenDarkTextColor)
    var backgroundColor: Int =
        ContextCompat.getColor(this.context, R.color.snackbarDorrefenWhiteBackgroundColor)
    if (snackBarColor == SnackBarDorrefenColor.PINK) {
        textColor = ContextCompat.getColor(this.context, R.color.snackbarDorrefenPinkTextColor)
        backgroundColor =
            ContextCompat.getColor(this.context, R.color.snackbarDorrefenPinkBackgroundColor)
    }
    snackBar = Snackbar.make(this, message, snackBarDuration)
    snackBar?.view?.setBackgroundColor(backgroundColor)
    snackBar?.setTextColor(textColor)
    snackBar?.setActionTextColor(textColor)
    // Runs on every dismissal, whatever the cause, and passes on Snackbar's event code so the
    // caller can tell a timeout from an action press.
    snackBar?.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            snackClickCallback?.invoke(event)
        }
    })
    // The click body is empty, but pressing OK still dismisses the snackbar, which reaches the
    // callback above.
    snackBar?.setAction(R.string.snackbar_ok) {}
    snackBar?.show()
}

fun View.snackError(message: String) {
    snack(message, SnackBarDorrefenColor.PINK, Snackbar.LENGTH_LONG, null)
}

fun View.snackError(message: String, snackClickCallback: (Int) -> Unit) {
    snack(message, SnackBarDorrefenColor.PINK, Snackbar.LENGTH_LONG, snackClickCallback)
}

fun View.snackErrorIndefinite(message: String) {
    snack(message, SnackBarDorrefenColor.PINK, Snackbar.LENGTH_INDEFINITE, null)
}

fun View.snackErrorIndefinite(message: String, snackClickCallback: (Int) -> Unit) {
    snack(message, SnackBarDorrefenColor.PINK, Snackbar.LENGTH_INDEFINITE, snackClickCallback)
}

fun View.snackSuccess(message: String) {
    snack(message, SnackBarDorrefenColor.WHITE, Snackbar.LENGTH_LONG, null)
}

fun View.snackSuccess(message: String, snackClickCallback: (Int) -> Unit) {
    snack(message, SnackBarDorrefenColor.WHITE, Snackbar.LENGTH_LONG, snackClickCallback)
}

fun View.snackSuccessIndefinite(message: String) {
    snack(message, SnackBarDorrefenColor.WHITE, Snackbar.LENGTH_INDEFINITE, null)
}

fun View.snackSuccessIndefinite(message: String, snackClickCallback: (Int) -> Unit) {
    snack(message, SnackBarDorrefenColor.WHITE, Snackbar.LENGTH_INDEFINITE, snackClickCallback)
}

/**
 * Does nothing if no snackbar has been shown yet; the receiver view is not used.
 */
fun View.snackDismiss() {
    snackBar?.dismiss()
}
