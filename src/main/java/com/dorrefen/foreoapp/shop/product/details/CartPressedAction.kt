/*
 * Implements a no-argument callback that forwards a cart press to the presenter.
 */
package com.dorrefen.foreoapp.shop.product.details

class CartPressedAction(private val activity: ProductDetailsActivityV3) : Function0<Unit>
{
    override fun invoke()
    {
        activity.presenter.onCartPressed()
    }
}
