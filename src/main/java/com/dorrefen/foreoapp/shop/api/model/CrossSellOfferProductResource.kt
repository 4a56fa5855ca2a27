/*
 * Gson-mapped cross-sell offer product, whose price arrives as a currency plus nested original and
 * discounted values that toPrice converts into the app's Price model.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.product.model.Price
import com.google.gson.annotations.SerializedName

data class CrossSellOfferProductResource(
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("productVariantId")
    val productVariantId: Long,
    @SerializedName("productTitle")
    val title: String?,
    @SerializedName("productVariantTitle")
    val variantTitle: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("attributes")
    val attributes: List<String>?,
    @SerializedName("productImageUrl")
    val imageUrl: String?,
    @SerializedName("productFallbackImageUrl")
    val fallbackImageUrl: String?,
    @SerializedName("price")
    val price: OfferPriceResource,
    @SerializedName("isAdded")
    val isAdded: Boolean
) {
    data class OfferPriceResource(
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("original")
        val original: Value?,
        @SerializedName("discounted")
        val discounted: Value?
    ) {
        /**
         * Number and formatted text can each be null on their own, so a price may be shown from
         * either one.
         */
        data class Value(
            @SerializedName("number") val number: Double?,
            @SerializedName("formatted") val formatted: String?
        )

        /**
         * Copies each value field by field into Price.Value, and a missing original or discounted
         * stays null. A null currency becomes an empty string for currency but is passed on
         * unchanged as priceCurrency.
         */
        fun toPrice(): Price {
            return Price(
                currency = currency.orEmpty(),
                original = original?.let { Price.Value(it.number, it.formatted) },
                discounted = discounted?.let { Price.Value(it.number, it.formatted) },
                priceCurrency = currency
            )
        }
    }
}
