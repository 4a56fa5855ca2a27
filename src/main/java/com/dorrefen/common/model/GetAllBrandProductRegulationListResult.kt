/*
 * Gson-mapped response holding a brand product regulation list and a success flag, both null when
 * missing.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class GetAllBrandProductRegulationListResult(
    @SerializedName("data")
    var data: List<BrandProductRegulationList>? = null,

    @SerializedName("success")
    val success: Boolean? = null
)
