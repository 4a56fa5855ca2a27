/*
 * Body for adding a single variant and quantity to the cart.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest
import com.google.gson.annotations.SerializedName

/**
 * The type is chosen by priority. A non-null crossSellOffer gives "product" even when isGift is
 * true, then isGift gives "gwp", otherwise "item". The offer id is sent as a string.
 */
class AddItemRequest(variantId: Long, quantity: Int, isGift: Boolean = false, crossSellOffer: Long? = null): ShopAPIRequest<AddItemRequest.ItemToAddResource>(
    data = Data(
        type = if(crossSellOffer != null) "product" else if(isGift) "gwp" else "item",
        attributes = ItemToAddResource(variantId, quantity, crossSellOffer?.toString())
    )
) {
    data class ItemToAddResource(@SerializedName("productVariantID") val productVariantId: Long, @SerializedName("quantity") val quantity: Int, @SerializedName("crossSellOffer") val crossSellOffer: String? = null)
}
