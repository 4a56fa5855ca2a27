/*
 * Holds a cart summary's discount, shipping, subtotal and total sections, read by Gson from
 * same-named JSON keys.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class CartSummaryResource(
    @SerializedName("discount")
    val discount: DiscountResource,
    @SerializedName("shipping")
    val shipping: ShippingResource,
    @SerializedName("subtotal")
    val subtotal: SubtotalResource,
    @SerializedName("total")
    val total: CartTotalResource
)
