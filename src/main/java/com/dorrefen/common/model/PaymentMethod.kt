/*
 * Gson maps card details by the annotated JSON keys; every field is nullable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentMethod(
    @SerializedName("cardType") val cardType: String?,
    @SerializedName("expMonth") val expMonth: Int?,
    @SerializedName("expYear") val expYear: Int?,
    @SerializedName("firstSix") val firstSix: String?,
    @SerializedName("lastFour") val lastFour: String?,
    @SerializedName("object") val objectValue: String?,
) : Serializable
