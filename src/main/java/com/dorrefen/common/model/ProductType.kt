/*
 * Holds one product type decoded from JSON by Gson, with each property bound to the JSON key named
 * in its @field:SerializedName annotation. A Kotlin property can therefore be renamed without
 * changing its JSON name. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves that property null and callers must check each value.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * The List<Any> fields get Gson's generic element mapping, such as maps for JSON objects.
 */
data class ProductType(

    @field:SerializedName("activeVideo")
    val activeVideo: String? = null,

    @field:SerializedName("createTime")
    val createTime: Long? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("isBluetooth")
    val isBluetooth: String? = null,

    @field:SerializedName("isDeleted")
    val isDeleted: Int? = null,

    @field:SerializedName("officialUrlKey")
    val officialUrlKey: String? = null,

    @field:SerializedName("powerOnVideo")
    val powerOnVideo: String? = null,

    @field:SerializedName("productBluetoothName")
    val productBluetoothName: List<String>? = null,

    @field:SerializedName("productFirmwareVersionList")
    val productFirmwareVersionList: List<Any>? = null,

    @field:SerializedName("productFunctions")
    val productFunctions: List<ProductFunction>? = null,

    @field:SerializedName("productGroupId")
    val productGroupId: String? = null,

    @field:SerializedName("productIndexPageSymbol")
    val productIndexPageSymbol: String? = null,

    @field:SerializedName("productPropertyList")
    val productPropertyList: List<Any>? = null,

    @field:SerializedName("productTypeImage")
    val productTypeImage: String? = null,

    @field:SerializedName("productTypeName")
    val productTypeName: String? = null,

    @field:SerializedName("typeShortKey")
    val typeShortKey: String? = null,

    @field:SerializedName("productTypekey")
    val productTypekey: String? = null,

    @field:SerializedName("productTypeRegistrationImage")
    val productTypeRegistrationImage: String? = null
)
