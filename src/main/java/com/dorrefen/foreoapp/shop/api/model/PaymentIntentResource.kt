/*
 * Gson-parsed payment intent reply: whether further action is required, plus the intent's client
 * secret.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class PaymentIntentResource(
    @SerializedName("requiresAction")
    val requiresAction: Boolean,
    @SerializedName("paymentIntentClientSecret")
    val clientSecret: String
)
