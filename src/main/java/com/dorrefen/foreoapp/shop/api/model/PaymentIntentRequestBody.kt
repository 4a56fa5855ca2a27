/*
 * Builds the JSON body for a payment-intent call: the constructor nests a payment method id and a
 * currency-plus-amount total into Attributes, and passes them to ShopAPIRequest.Data under the
 * type "intent".
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.api.ShopAPIRequest
import com.google.gson.annotations.SerializedName

class PaymentIntentRequestBody(
    paymentMethodId: String,
    currency: String,
    amount: Long
) : ShopAPIRequest<PaymentIntentRequestBody.Attributes>(
    ShopAPIRequest.Data(
        "intent",
        Attributes(
            paymentMethodId = paymentMethodId,
            paymentTotal = PaymentTotal(
                currency = currency,
                amount = amount
            )
        )
    )
) {
    /**
     * Gson writes each key exactly as annotated, so payment_method_id goes out in snake_case while
     * paymentTotal stays camelCase.
     */
    class Attributes(
        @SerializedName("payment_method_id")
        val paymentMethodId: String,
        @SerializedName("paymentTotal")
        val paymentTotal: PaymentTotal,
    )

    class PaymentTotal(
        @SerializedName("currency")
        val currency: String,
        @SerializedName("amount")
        val amount: Long,
    )
}
