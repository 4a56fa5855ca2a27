/*
 * Decides whether checkout may go ahead: a card must be present and both cart addresses complete,
 * and otherwise Invalid flags each failing part.
 */
package com.dorrefen.foreoapp.shop.checkout

import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.checkout.model.MyCard
import javax.inject.Inject

class CheckoutValidator @Inject constructor() {

    operator fun invoke(
        card: MyCard?,
        cartState: CartState
    ): CheckoutValidation {
        val cardAdded = card != null
        val allAddressesFilledIn = cartState.shippingAddress.complete
        val billingAddressComplete = cartState.billingAddress.complete

        // For example, a null card with both addresses complete gives Invalid(false, true, true).
        return if (cardAdded && allAddressesFilledIn && billingAddressComplete) {
            // The cast cannot fail, because this branch requires cardAdded.
            CheckoutValidation.Valid(card as MyCard)
        } else {
            CheckoutValidation.Invalid(
                cardValid = cardAdded,
                shippingValid = allAddressesFilledIn,
                billingValid = billingAddressComplete
            )
        }
    }
}
