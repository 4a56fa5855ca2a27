/*
 * Entry points into the host's shop screens: recommended sales from a JSON string, the main screen
 * from a Bundle, and product list and detail views. Product data is typed Any, so the
 * implementation must cast it to its own model.
 */
package com.dorrefen.foreoasianapp.appresourcelib.bean

import android.content.Context
import android.os.Bundle

interface ShopModuleHandler {

    fun navigateToRecommendSaleList(context: Context,recommendSaleJson : String)

    fun navigateToMain(params: Bundle)

    /**
     * Every parameter defaults to null, so callers pass only what they have, by name.
     */
    fun navigateToProductList(context: Context?=null,
                              title: String?=null,
                              productList: List<Any>?=null,
                              eventParams: Bundle?=null,
                              source: String?=null)


    fun navigateToProductDetails(context: Context?=null,
                                 product: Any?=null,
                                 source: String?=null,
                                 product_type: String?=null)


}
