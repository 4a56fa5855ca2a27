/*
 * Holds one certification entry read from JSON by Gson, with each property bound to the JSON key
 * named in its SerializedName annotation.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON stays null; only cerKey and
 * cerKeyValue are var and can be reassigned after parsing.
 */
data class RegulationCertification(

    @SerializedName("cerKey")
    var cerKey: String? = null,

    @SerializedName("cerKeyValue")
    var cerKeyValue: String? = null,

    @SerializedName("cerType")
    val cerType: String? = null,

    @SerializedName("cerValue")
    val cerValue: String? = null,

    @SerializedName("createTime")
    val createTime: Long? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("isDeleted")
    val isDeleted: Int? = null,

    @SerializedName("isEnable")
    val isEnable: Int? = null,

    @SerializedName("rank")
    val rank: Int? = null,

    @SerializedName("regulationId")
    val regulationId: String? = null,

    @SerializedName("shortCode")
    val shortCode: String? = null
)
