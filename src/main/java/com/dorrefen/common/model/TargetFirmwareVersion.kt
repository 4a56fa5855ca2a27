/*
 * Firmware release record that Gson fills from JSON. Each @SerializedName fixes the JSON key, so
 * properties can be renamed without breaking parsing. Every field is nullable, so a missing key
 * leaves null rather than failing. initializationFormat is List<Any>, so Gson builds its elements
 * as generic maps, lists, strings or numbers.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class TargetFirmwareVersion(
    @SerializedName("advertisementFormat")
    val advertisementFormat: List<AdvertisementFormat>?,
    @SerializedName("batteryAwareness")
    val batteryAwareness: Int?,
    @SerializedName("binLink")
    val binLink: String?,
    @SerializedName("chargingAwareness")
    val chargingAwareness: Int?,
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("downloadVerify")
    val downloadVerify: String?,
    @SerializedName("hardwareVersion")
    val hardwareVersion: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("initializationFormat")
    val initializationFormat: List<Any>?,
    @SerializedName("isDeleted")
    val isDeleted: Int?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("productTypeId")
    val productTypeId: String?,
    @SerializedName("releaseNotes")
    val releaseNotes: List<ReleaseNote>?,
    @SerializedName("softwareVersion")
    val softwareVersion: String?
)
