/*
 * Holds one price that Gson parses and that Android components can pass as a Parcelable. It
 * exposes display text, numeric amount, symbol and position through DisplayableNumberResource.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcelable
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumberResource
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads display from either "display" or "formatted", and numeric from either "numeric" or
 * "number"; numeric_float stays a string.
 */
@Parcelize
data class PriceValueResource(
    @SerializedName(value = "display", alternate = ["formatted"])
    override var display: String?,
    @SerializedName(value = "numeric", alternate = ["number"])
    override var numeric: Double?,
    @SerializedName("payment")
    override var payment: Double?,
    @SerializedName("numeric_float")
    var numeric_float: String?,
    @SerializedName("savings")
    val savings: SavingsResource?,
    @SerializedName("symbol")
    override val symbol: String?,
    @SerializedName("position")
    override val position: Int?
) : Parcelable, DisplayableNumberResource
