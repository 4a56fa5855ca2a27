package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

// Headers is the set of request headers serialized with Gson
data class Headers(
    @SerializedName("HeaderApp")
    val headerApp: String?,
    @SerializedName("HeaderAppReqName")
    val headerAppReqName: String?,
    @SerializedName("HeaderReqDataTime")
    val headerReqDataTime: String?,
    @SerializedName("HeaderAppVersion")
    val headerAppVersion: String?,
    @SerializedName("HeaderPlatform")
    val headerPlatform: String?,
    @SerializedName("HeaderUserId")
    val headerUserId: String?
)
