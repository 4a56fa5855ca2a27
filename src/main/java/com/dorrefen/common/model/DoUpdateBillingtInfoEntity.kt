/*
 * A response wrapper mapped by Gson: billing data, errors and a success flag, all nullable and
 * keyed by their SerializedName values.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class DoUpdateBillingtInfoEntity(

    @SerializedName("data")
    val data: GetNorverexAccountInfoBilling?,
    @SerializedName("errors")
    val errors: List<GetNorverexAccountInfoError>?,
    @SerializedName("success")
    val success: Boolean?
)
