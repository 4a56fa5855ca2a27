package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest
import com.google.gson.annotations.SerializedName

/**
 * Sends the chosen shipping method as a "data" entry of type "shipping_method".
 */
class UpdateShippingMethodRequest(
    id: String
) : ShopAPIRequest<UpdateShippingMethodRequest.ShippingMethod>(
    ShopAPIRequest.Data(
        type = "shipping_method",
        attributes = ShippingMethod(id)
    )
) {

    data class ShippingMethod(
        @SerializedName("id")
        val id: String
    )
}
