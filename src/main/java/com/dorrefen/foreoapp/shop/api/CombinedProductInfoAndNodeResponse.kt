/*
 * Holds a successful list of ProductX bundle items together with a product node response.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.ProductX

data class CombinedProductInfoAndNodeResponse(
    val productsBundleResponse: ShopAPIResponse.Success<List<ProductX>>,
    val productNodeResponse: ProductNodeResponse
)
