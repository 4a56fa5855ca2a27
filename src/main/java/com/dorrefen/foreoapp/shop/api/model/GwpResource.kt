/*
 * Describes one item as read from JSON by Gson, each property bound to its JSON key through
 * @SerializedName: product and variant ids and titles, nested amount, discount and price objects,
 * an allowed flag and a quantity.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

/**
 * Image URL, product type, item bundle and attributes are nullable, so callers must handle their
 * absence.
 */
data class GwpResource(
    @SerializedName("allowed")
    val allowed: Boolean,
    @SerializedName("amount")
    val amount: AmountResource,
    @SerializedName("discount")
    val discount: DiscountResource,
    @SerializedName("price")
    val price: PriceResource,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("productImageUrl")
    val productImageUrl: String?,
    @SerializedName("productTitle")
    val productTitle: String,
    @SerializedName("productVariantId")
    val productVariantId: Long,
    @SerializedName("productVariantTitle")
    val productVariantTitle: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("itemBundle")
    val itemBundle: String?,
    @SerializedName("attributes")
    val attributes: List<String>? = null
)
