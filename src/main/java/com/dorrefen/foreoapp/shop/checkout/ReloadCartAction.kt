/*
 * No-argument callback that asks the checkout presenter to reload the cart.
 */
package com.dorrefen.foreoapp.shop.checkout

import kotlin.Unit

internal class ReloadCartAction(private val presenter: CheckoutContract.Presenter) : () -> Unit {
    override fun invoke() {
        presenter.reloadCart()
    }
}
