/*
 * Holds a regulation record parsed by Gson, nesting a ProductType object and a list of
 * RegulationCertification entries read from the regulationCertifications key.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null; regulationCertifications is the only var, so the nested list can
 * be replaced after parsing while the rest stay fixed.
 */
data class RegulationData(

    @SerializedName("createTime")
    val createTime: Long? = null,

    @SerializedName("displayIcon")
    val displayIcon: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("isDeleted")
    val isDeleted: Int? = null,

    @SerializedName("isEnable")
    val isEnable: Int? = null,

    @SerializedName("productType")
    val productType: ProductType? = null,

    @SerializedName("productTypeId")
    val productTypeId: String? = null,

    @SerializedName("rank")
    val rank: Int? = null,

    @SerializedName("regulationCertifications")
    var regulationCertifications: List<RegulationCertification>? = null,

    @SerializedName("regulationName")
    val regulationName: String? = null
)
