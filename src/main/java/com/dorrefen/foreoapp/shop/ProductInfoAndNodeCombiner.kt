/*
 * Pairs a product-bundle response with a product-node response into one
 * CombinedProductInfoAndNodeResponse, doing no checking or merging of its own; argument order is
 * fixed, bundle response first and node response second, matching the constructor.
 */
package com.dorrefen.foreoapp.shop

import com.dorrefen.foreoapp.shop.api.CombinedProductInfoAndNodeResponse
import com.dorrefen.foreoapp.shop.api.ProductNodeResponse
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.ProductX

/**
 * A function that combines a `ShopAPIResponse.Success<List<ProductX>>` and `ProductNodeResponse`.
 */
internal object ProductInfoAndNodeCombiner : (ShopAPIResponse.Success<List<ProductX>>, ProductNodeResponse) -> CombinedProductInfoAndNodeResponse {
    override fun invoke(productsBundleResponse: ShopAPIResponse.Success<List<ProductX>>, productNodeResponse: ProductNodeResponse): CombinedProductInfoAndNodeResponse {
        return CombinedProductInfoAndNodeResponse(productsBundleResponse, productNodeResponse)
    }
}
