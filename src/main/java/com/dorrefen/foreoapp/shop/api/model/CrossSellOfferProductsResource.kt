/*
 * Gson-mapped cross-sell offer payload: the offered products and an optional time limit, each null
 * when absent.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class CrossSellOfferProductsResource(
    @SerializedName("offer_products")
    val products: List<CrossSellOfferProductResource>?,
    @SerializedName("offer_time_limit")
    val timeLimit: Int?
)
