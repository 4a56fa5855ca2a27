/*
 * Gson-mapped payment figure: a currency string and an amount held as a Long.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class PaymentResource(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("amount")
    val amount: Long,
)
