package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumberResource
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON reads back as null.
 */
data class CartTotalResource(
    @SerializedName("display")
    override val display: String?,
    @SerializedName("numeric")
    override val numeric: Double?,
    @SerializedName("payment")
    override val payment: Double?,
    @SerializedName("symbol")
    override val symbol: String?,
    @SerializedName("position")
    override val position: Int?
) : DisplayableNumberResource
