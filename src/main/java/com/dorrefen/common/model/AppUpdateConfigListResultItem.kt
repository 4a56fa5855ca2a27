/*
 * Gson maps the isUpdate, storeName and storePackageName JSON keys onto nullable fields that
 * default to null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class AppUpdateConfigListResultItem(
    @SerializedName("isUpdate")
    val isUpdate: Boolean? = null,
    @SerializedName("storeName")
    val storeName: String? = null,
    @SerializedName("storePackageName")
    val storePackageName: String? = null
)
