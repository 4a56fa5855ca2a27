/*
 * Gson-mapped result of an order cancel request; canceled stays nullable.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class CancelOrderResource(
    @SerializedName("canceled")
    val canceled: Boolean? = null
)
