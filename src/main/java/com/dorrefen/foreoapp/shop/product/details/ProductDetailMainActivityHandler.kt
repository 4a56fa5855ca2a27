/*
 * Forwards the bundle to the shop-wide main activity handler.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.os.Bundle
import com.dorrefen.foreoapp.shop.ShopConfig

internal object ProductDetailMainActivityHandler : (Bundle, String?, Pair<String, Bundle>?) -> Unit {
    override fun invoke(data: Bundle, tag: String?, pageSetting: Pair<String, Bundle>?) {
        // tag and pageSetting go unused; the label and third argument are fixed.
        ShopConfig.handle.mainActivityHandler(data, "product detail", "")
    }
}
