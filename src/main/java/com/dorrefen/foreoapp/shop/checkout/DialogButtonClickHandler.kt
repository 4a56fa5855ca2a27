/*
 * Function object that passes each dialog button click, with its dialog and button name, to the
 * CheckoutActivity it holds.
 */
package com.dorrefen.foreoapp.shop.checkout

import androidx.fragment.app.DialogFragment

internal class DialogButtonClickHandler(private val activity: CheckoutActivity) :
	(DialogFragment, String) -> Unit {
	override fun invoke(dialog: DialogFragment, buttonName: String) {
		activity.onDialogButtonClick(dialog, buttonName)
	}
}
