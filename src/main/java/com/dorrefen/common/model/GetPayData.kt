/*
 * Payment details parsed by Gson, with each JSON key the same as its property name. Every field,
 * price included, is a nullable String, so callers must check and format the values themselves.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class GetPayData(

    @SerializedName("cardLast4")
    val cardLast4: String?,

    @SerializedName("cardType")
    val cardType: String?,

    @SerializedName("payDescription")
    val payDescription: String?,

    @SerializedName("planName")
    val planName: String?,

    @SerializedName("planPeriod")
    val planPeriod: String?,

    @SerializedName("price")
    val price: String?,

    @SerializedName("productName")
    val productName: String?,
)
