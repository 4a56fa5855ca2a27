/*
 * Carries one price amount as Gson maps it from JSON: display text, numeric amounts and symbol
 * placement, all nullable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PriceValue (
    @SerializedName(value="display", alternate=arrayOf("formatted"))
    var display: String?,
    @SerializedName(value = "numeric", alternate = arrayOf("number"))
    var numeric: Double?,
    @SerializedName(value="payment")
    var payment: Double?,
    @SerializedName(value="numeric_float")
    var numeric_float: String?,
    @SerializedName(value="symbol")
    val symbol: String?,
    @SerializedName(value="position")
    val position: Int?
) : Serializable
