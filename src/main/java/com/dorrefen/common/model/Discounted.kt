/*
 * Price value with a display string and numeric forms, read from JSON by Gson. Every field is
 * nullable, so a missing key leaves it null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Discounted(
    @SerializedName(value = "display", alternate = ["formatted"]) var display: String?,
    @SerializedName(value = "numeric", alternate = ["number"]) var numeric: Double?,
    @SerializedName("payment") var payment: Double?,
    @SerializedName("numeric_float") var numeric_float: String?,
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("position") val position: Int?
) : Serializable
