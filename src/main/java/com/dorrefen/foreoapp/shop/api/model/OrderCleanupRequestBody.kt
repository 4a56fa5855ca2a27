/*
 * Builds a shop API request body that names a single payment method and carries the string
 * order_cleanup.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest
import com.google.gson.annotations.SerializedName

class OrderCleanupRequestBody(paymentMethodId: String) :
    ShopAPIRequest<OrderCleanupRequestBody.Attributes>(
        ShopAPIRequest.Data(
            "order_cleanup",
            Attributes(paymentMethodId)
        )
    ) {

    /**
     * Gson writes paymentMethodId under the JSON key payment_method_id.
     */
    class Attributes(
        @SerializedName("payment_method_id")
        val paymentMethodId: String
    )
}
