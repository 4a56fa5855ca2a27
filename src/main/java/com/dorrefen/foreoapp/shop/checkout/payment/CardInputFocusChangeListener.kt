/*
 * Stubs the completion callbacks so subclasses implement only the remaining ones, such as focus
 * changes.
 */
package com.dorrefen.foreoapp.shop.checkout.payment

import com.stripe.android.view.CardInputListener

abstract class CardInputFocusChangeListener : CardInputListener {
    override fun onCardComplete() {}
    override fun onExpirationComplete() {}
    override fun onCvcComplete() {}
}
