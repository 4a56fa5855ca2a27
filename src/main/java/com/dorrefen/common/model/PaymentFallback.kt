/*
 * Gson maps the JSON keys amount and currency here; both are nullable and default to null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentFallback(
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("currency") val currency: String? = null
) : Serializable
