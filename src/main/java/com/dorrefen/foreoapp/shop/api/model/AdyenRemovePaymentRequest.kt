/*
 * Builds a ShopAPIRequest whose Data pairs the string "adyen" with a RemovePaymentResource holding
 * the order, gateway and stored payment method ids.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest
import com.google.gson.annotations.SerializedName

/**
 * All three ids are nullable and forwarded unchanged into RemovePaymentResource. No check is made
 * that any of them is present.
 */
class AdyenRemovePaymentRequest (orderId:String?,
                                 gatewayId: String?,
                                 storedPaymentMethodId: String?):
    ShopAPIRequest<AdyenRemovePaymentRequest.RemovePaymentResource>(
        Data(
            "adyen",
            RemovePaymentResource(orderId, gatewayId, storedPaymentMethodId))
    )
{
    data class RemovePaymentResource(
        @SerializedName("orderId")
        val orderId:String?,
        @SerializedName("gatewayId")
        val gatewayId:String?,
        @SerializedName("storedPaymentMethodId")
        val storedPaymentMethodId:String?
    )
}
