/*
 * Builds a ShopAPIRequest whose Data pairs the string "adyen" with an ItemToAddResource. The
 * untyped state_data value is passed through as given.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest
import com.google.gson.annotations.SerializedName

class AdyenPaymentRequest(state_data: Any?) :
    ShopAPIRequest<AdyenPaymentRequest.ItemToAddResource>(
            ShopAPIRequest.Data(
                    "adyen",
                    ItemToAddResource(state_data)
            )
    ) {
    data class ItemToAddResource(
        @SerializedName("state_data")
        val state_data: Any?
    )
}
