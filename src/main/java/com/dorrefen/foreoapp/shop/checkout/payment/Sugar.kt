/*
 * Adapts a CardInputWidget's card number, CVC, expiry date and focus events to plain Kotlin
 * lambdas by wrapping each lambda in a listener or text watcher registered on the widget.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import android.text.Editable
import com.stripe.android.view.CardInputListener
import com.stripe.android.view.CardInputWidget

/**
 * The lambda gets the field's whole text after each edit, and a null Editable arrives as the
 * string "null".
 */
fun CardInputWidget.onCardNumberChange(textChange: (String) -> Unit) {
    setCardNumberTextWatcher(object : AfterTextChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            textChange(s.toString())
        }
    })
}

fun CardInputWidget.onFocusChange(focusChange: (CardInputListener.FocusField) -> Unit) {
    setCardInputListener(object : CardInputFocusChangeListener() {
        override fun onFocusChange(focusField: CardInputListener.FocusField) {
            focusChange(focusField)
        }

        // Only focus changes reach the lambda, and postal code completion is ignored.
        override fun onPostalCodeComplete() {}
    })
}

fun CardInputWidget.onCardCvcChange(cvcChange: (String) -> Unit) {
    setCvcNumberTextWatcher(object : AfterTextChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            cvcChange(s.toString())
        }
    })
}

fun CardInputWidget.onCardExpiryDateChange(textChange: (String) -> Unit) {
    setExpiryDateTextWatcher(object : AfterTextChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            textChange(s.toString())
        }
    })
}
