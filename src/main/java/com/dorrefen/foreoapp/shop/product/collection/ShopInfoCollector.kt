package com.dorrefen.foreoapp.shop.product.collection

import android.app.Activity
import android.content.Context
import com.dorrefen.foreoapp.shop.utils.controlActivity
import kotlinx.coroutines.delay

/**
 * The floating menu ball follows the collection's scrolling, as the shop home's does: it goes away
 * while the list moves and comes back 300 ms after the list comes to rest.
 */
class ShopInfoCollector {

    suspend fun setProductDataScrollCollector(context: Context) {
        delay(300)
        (context as? Activity)?.let { controlActivity?.show(it) }
    }

    fun setProductDataScrollIdle() {
        controlActivity?.hide()
    }
}
