/*
 * Waits one second on the caller's dispatcher, then calls the buy handler on the main dispatcher.
 */
package com.dorrefen.foreoapp.shop.product.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun buyProductAfterDelay(activity: ProductDetailsActivityV3)
{
    delay(1000)
    // The presenter call is switched to the main thread, and it is skipped if the coroutine is
    // cancelled during the delay.
    withContext(Dispatchers.Main)
    {
        activity.presenter.onBuyPressed(activity.selectProduct)
    }
}
