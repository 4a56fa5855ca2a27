/*
 * Gson-mapped product price made of a currency string plus optional discounted and original
 * PriceValue amounts.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, a no-argument constructor exists.
 */
data class ProductPrice(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("discounted")
    val discounted: PriceValue? = null,
    @SerializedName("original")
    val original: PriceValue? = null
) : Serializable
