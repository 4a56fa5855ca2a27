package com.dorrefen.foreoapp.shop.product.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * After a login that an expired session asked for, the product that was being bought is bought
 * again: one second later, on the main thread.
 */
suspend fun retryProductAfterLogin(activity: ProductDetailsActivity) {
    delay(1000)
    withContext(Dispatchers.Main) {
        activity.presenter.onBuyPressed(activity.selectProduct)
    }
}

/**
 * After such a login with no product at stake, the screen's last request is made again one second
 * later.
 */
suspend fun retryDefaultAfterLogin(activity: ProductDetailsActivity) {
    delay(1000)
    withContext(Dispatchers.Main) {
        activity.presenter.retry()
    }
}

/**
 * The same retry for ProductDetailsActivityV3: its selected product is bought again one second later.
 */
suspend fun retryAfterLoginExpire(activity: ProductDetailsActivityV3) {
    delay(1000)
    withContext(Dispatchers.Main) {
        activity.presenter.onBuyButtonClick(activity.selectProduct)
    }
}
