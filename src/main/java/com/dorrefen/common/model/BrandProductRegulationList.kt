/*
 * Groups a brand name with its RegulationData entries, both defaulting to null when absent.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class BrandProductRegulationList(
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("productRegulationList")
    val productRegulationList: List<RegulationData>? = null
)
