/*
 * Gson-mapped purchase response holding a boolean result, error list and success flag.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class CreatePurchaseEntity(

    @SerializedName("data") val data: Boolean?,
    @SerializedName("errors") val errors: List<CreatePurchaseError>?,
    @SerializedName("success") val success: Boolean?
)
