/*
 * Builds the body for adding a bundle to the cart. The constructor wraps a variant id, a quantity
 * and an option payload in a Data object of type "bundle". The companion helper turns a product's
 * current multiple variations into a map of BundleVariationsRefOptionsResource values keyed by
 * variation property id.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.google.gson.annotations.SerializedName

/**
 * bundleVariationsRefOptions is typed Any and passed through unchanged, so Gson serializes
 * whatever object is given and nothing here checks its shape.
 */
class AddBundleItemRequest(variantId: Long, quantity: Int, bundleVariationsRefOptions: Any) :
    ShopAPIRequest<AddBundleItemRequest.BundleItemToAddResource>(
        Data(
            type = "bundle",
            attributes = BundleItemToAddResource(
                variantId,
                quantity,
                bundleVariationsRefOptions
            )
        )
    ) {
    /**
     * Gson writes productVariantId under the JSON key "productVariantID".
     */
    data class BundleItemToAddResource(
        @SerializedName("productVariantID") val productVariantId: Long,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("bundleVariationsRefOptions") val bundleVariationsRefOptions: Any
    )

    data class BundleVariationsRefOptionsResource(
        @SerializedName("productVarId") val productVarId: String,
        @SerializedName("qta") val qta: String
    ) {
        companion object {
            fun getProductBundleVariationOptions(product: Product): Map<String, BundleVariationsRefOptionsResource> {
                val map = HashMap<String, BundleVariationsRefOptionsResource>()
                // A null currentMultipleVariation leaves the map empty. Variations sharing a
                // productVariationPropertyId overwrite each other: two entries with property id 5
                // leave only the later one.
                product.currentMultipleVariation?.forEach { variation: Variation ->
                    map[variation.productVariationPropertyId.toString()] =
                        BundleVariationsRefOptionsResource(variation.id.toString(), variation.qta)
                }
                return map
            }
        }
    }
}
