/*
 * Adapts presenter.createCart() to a () -> Unit callback.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import com.dorrefen.foreoapp.shop.cart.CartContract

class CreateCartAction(private val presenter: CartContract.Presenter):Function0<Unit>{
    override fun invoke() {
        presenter.createCart()
    }
}
