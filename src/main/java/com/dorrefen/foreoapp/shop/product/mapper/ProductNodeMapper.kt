/*
 * Maps a product-node response into a list of attributes, brand, secondary products and their
 * label. Secondary products excluded for the current product are removed.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.common.model.productcoupon.ShopProductExclusion
import com.dorrefen.foreoapp.shop.api.ProductNodeResponse
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResourceList

class ProductNodeMapper(
    private val currentProductId: String? = null,
    private val shopProductList: List<ShopProductExclusion>? = null
) : Mapper<ProductNodeResponse, ProductNodeResourceList> {
    override fun fromResource(resource: ProductNodeResponse): ProductNodeResourceList {
        val forceLegacyProducts = ProductNodeDebugOptions.forceLegacyProducts
        // Gathers the excludeIdList entries of every exclusion whose productIdList contains a
        // non-blank current product id, so with no current id nothing is filtered. For example,
        // current id "7" in productIdList with excludeIdList ["3"] drops the secondary product
        // whose id prints as "3".
        val blockedProductIds = (shopProductList ?: emptyList())
            .filter { shopProductExclusion ->
                currentProductId?.takeIf { it.isNotBlank() } != null &&
                    shopProductExclusion?.productIdList?.contains(currentProductId) == true
            }
            .flatMap { it?.excludeIdList ?: emptyList() }
            .toSet()
        return ProductNodeResourceList(
            with(resource) {
                data?.attributes
            },
            with(resource) {
                data?.productBrand
            },
            with(resource) {
                // While the debug switch is on, secondary products and their label are dropped,
                // and a null product list becomes an empty list.
                data?.secondaryProducts?.takeIf { !forceLegacyProducts }?.let {
                    ProductXMapper().fromResource(it.filterNot { product ->
                        blockedProductIds.contains(product.id.toString())
                    })
                }
            } ?: emptyList(),
            with(resource) {
                data?.secondaryProductsLabel?.takeIf { !forceLegacyProducts }
            }
        )
    }
}
