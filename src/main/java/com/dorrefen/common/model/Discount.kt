/*
 * A serializable discount mapped by Gson annotations; every field is nullable and defaults to
 * null, so missing JSON keys stay null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Discount(
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("numeric")
    val numeric: Double? = null,
    @SerializedName("payment")
    val payment: Double? = null
) : Serializable
