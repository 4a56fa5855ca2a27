/*
 * Gson-mapped firmware record for a product type, with each property read from the JSON key of the
 * same name and two nested entry types for its format lists. Gson does not enforce Kotlin
 * nullability, so a missing key can leave a non-null String property null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class ProductFirmwareVersionListBean(
    @SerializedName("advertisementFormat")
    val advertisementFormat: List<AdvertisementFormat>?,
    @SerializedName("initializationFormat")
    val initializationFormat: List<InitializationFormat>?,
    @SerializedName("batteryAwareness")
    val batteryAwareness: Int,
    @SerializedName("binLink")
    val binLink: String,
    @SerializedName("chargingAwareness")
    val chargingAwareness: Int,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("hardwareVersion")
    val hardwareVersion: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("isDeleted")
    val isDeleted: Int,
    @SerializedName("lockAwareness")
    val lockAwareness: Int,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("productTypeId")
    val productTypeId: String,
    @SerializedName("softwareVersion")
    val softwareVersion: String,
    @SerializedName("wakeUp")
    val wakeUp: Int
) {
    /**
     * Entry naming a key together with a startIndex and a length.
     */
    data class AdvertisementFormat(
        @SerializedName("key")
        val key: String,
        @SerializedName("length")
        val length: Int,
        @SerializedName("startIndex")
        val startIndex: Int
    )

    /**
     * register and link are nullable, so entries may omit them, while validate is a required Int.
     */
    data class InitializationFormat(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("validate")
        val validate: Int,
        @SerializedName("register")
        val register: Int?,
        @SerializedName("link")
        val link: Int?
    )
}
