/*
 * Shows Material Snackbars attached to any View in two colour schemes, pink for errors and white
 * for success. The public wrappers only choose the scheme and the duration, either long or
 * indefinite, and all of them go through snack. snack builds the Snackbar, colours it, wires the
 * optional dismiss callback, adds an OK action and shows it. The file-level snackBar keeps the
 * most recently built one so that snackDismiss can close it later.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.google.android.material.snackbar.Snackbar

/**
 * Each snack call overwrites this, so snackDismiss can only reach the latest Snackbar created
 * through these helpers.
 */
private var snackBar: Snackbar? = null

private fun View.snack(message: String, snackBarColor: SnackBarDorrefenColor,
                       snackBarDuration:Int,
                       snackClickCallback: ((event: Int) -> Unit)?){
    // These white-background, dark-text defaults apply to every colour other than PINK.
    var snackBarTextColorResourced = ContextCompat.getColor(context, R.color.snackbarDorrefenDarkTextColor)
    var snackBarBackgroundColorResourced = ContextCompat.getColor(context, R.color.snackbarDorrefenWhiteBackgroundColor)

    if (snackBarColor == SnackBarDorrefenColor.PINK) {
        snackBarTextColorResourced = ContextCompat.getColor(context, R.color.snackbarDorrefenPinkTextColor)
        snackBarBackgroundColorResourced = ContextCompat.getColor(context, R.color.snackbarDorrefenPinkBackgroundColor)
    }

    snackBar = Snackbar.make(this, message, snackBarDuration)
    snackBar?.view?.setBackgroundColor(snackBarBackgroundColorResourced)

    snackBar?.setTextColor(snackBarTextColorResourced)
    snackBar?.setActionTextColor(snackBarTextColorResourced)
    // The callback receives Snackbar's dismiss event code for every dismissal, whether by action
    // click, timeout, swipe or dismiss() call.
    snackBar?.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(snackbar: Snackbar?, event: Int) {
            snackClickCallback?.invoke(event)
        }
    })
    // The empty action still dismisses the bar on click, which gives indefinite snackbars a way to
    // be closed by the user.
    snackBar?.setAction(R.string.snackbar_ok) {}
    snackBar?.show()
}

fun View.snackError(message: String) {
    snack(message, SnackBarDorrefenColor.PINK,Snackbar.LENGTH_LONG, null)
}

fun View.snackError(message: String, snackClickCallback: ((event: Int) -> Unit)){
    snack(message, SnackBarDorrefenColor.PINK,Snackbar.LENGTH_LONG,snackClickCallback)
}

fun View.snackErrorIndefinite(message: String){
    snack(message, SnackBarDorrefenColor.PINK,Snackbar.LENGTH_INDEFINITE, null)
}

fun View.snackErrorIndefinite(message: String, snackClickCallback: ((event: Int) -> Unit)){
    snack(message, SnackBarDorrefenColor.PINK,Snackbar.LENGTH_INDEFINITE,snackClickCallback)
}

fun View.snackSuccess(message: String) {
    snack(message, SnackBarDorrefenColor.WHITE,Snackbar.LENGTH_LONG, null)
}

fun View.snackSuccess(message: String, snackClickCallback: ((event: Int) -> Unit)){
    snack(message, SnackBarDorrefenColor.WHITE,Snackbar.LENGTH_LONG,snackClickCallback)
}

fun View.snackSuccessIndefinite(message: String){
    snack(message, SnackBarDorrefenColor.WHITE,Snackbar.LENGTH_INDEFINITE, null)
}

fun View.snackSuccessIndefinite(message: String, snackClickCallback: ((event: Int) -> Unit)){
    snack(message, SnackBarDorrefenColor.WHITE,Snackbar.LENGTH_INDEFINITE,snackClickCallback)
}

/**
 * This dismisses the last stored Snackbar whatever view it is called on; it does nothing if none
 * has been shown.
 */
fun View.snackDismiss(){
    snackBar?.dismiss()
}
