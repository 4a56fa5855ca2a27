package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumberResource
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON reads back as null. Fields stay private
 * and are reached only through the DisplayableNumberResource getters.
 */
data class CartTotalResource(
    @SerializedName("display")
    private val display: String?,
    @SerializedName("numeric")
    private val numeric: Double?,
    @SerializedName("payment")
    private val payment: Double?,
    @SerializedName("symbol")
    private val symbol: String?,
    @SerializedName("position")
    private val position: Int?
) : DisplayableNumberResource {
    override fun getDisplay(): String? = display

    override fun getNumeric(): Double? = numeric

    override fun getPayment(): Double? = payment

    override fun getSymbol(): String? = symbol

    override fun getPosition(): Int? = position
}
