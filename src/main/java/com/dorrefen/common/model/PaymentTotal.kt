/*
 * Gson maps amount and currency, both nullable with null defaults; the class is Java-serializable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentTotal(
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("currency") val currency: String? = null
) : Serializable
