/*
 * Holds Bazaarvoice SDK settings for the shop: the production environment, verbose logging and a
 * mutable submit action, plus a payload key.
 */
package com.dorrefen.foreoapp.shop

import com.bazaarvoice.bvandroidsdk.Action
import com.bazaarvoice.bvandroidsdk.BVLogLevel
import com.bazaarvoice.bvandroidsdk.BazaarEnvironment

internal object Constants {
    val ENVIRONMENT = BazaarEnvironment.PRODUCTION
    val LOG_LEVEL = BVLogLevel.VERBOSE
    var SUBMIT_ACTION = Action.Preview
    const val SHOP_PRODUCT_LIST_PAYLOAD = "shop_product_list_token"
}
