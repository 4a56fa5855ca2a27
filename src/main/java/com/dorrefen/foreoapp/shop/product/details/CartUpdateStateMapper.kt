/*
 * Maps a shopping cart update to its state, usable as a plain function.
 */
package com.dorrefen.foreoapp.shop.product.details

import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart

internal object CartUpdateStateMapper : (ShoppingCart.CartUpdate) -> ShoppingCart.State {
    override fun invoke(update: ShoppingCart.CartUpdate) = update.state
}
