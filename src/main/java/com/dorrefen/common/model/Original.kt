/*
 * Holds the same fields and the same Gson key rules as Discounted, but as a separate type, so the
 * two cannot be mixed up.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Original(
    @SerializedName(value = "display", alternate = ["formatted"]) var display: String?,
    @SerializedName(value = "numeric", alternate = ["number"]) var numeric: Double?,
    @SerializedName("payment") var payment: Double?,
    @SerializedName("numeric_float") var numeric_float: String?,
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("position") val position: Int?
) : Serializable
