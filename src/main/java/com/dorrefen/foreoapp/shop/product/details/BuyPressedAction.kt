/*
 * Implements a no-argument callback that passes the activity's selected product to the presenter's
 * buy handler.
 */
package com.dorrefen.foreoapp.shop.product.details

class BuyPressedAction(private val activity: ProductDetailsActivityV3) : Function0<Unit>
{
    override fun invoke()
    {
        activity.presenter.onBuyPressed(activity.selectProduct)
    }
}
