/*
 * Holds a shipping cost parsed by Gson, each field bound by @SerializedName to its JSON key and
 * exposed through the DisplayableNumberResource interface.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumberResource
import com.google.gson.annotations.SerializedName

data class ShippingResource(
    @SerializedName("display") override val display: String?,
    @SerializedName("numeric") override val numeric: Double?,
    @SerializedName("payment") override val payment: Double?,
    @SerializedName("symbol") override val symbol: String?,
    @SerializedName("position") override val position: Int?

): DisplayableNumberResource
