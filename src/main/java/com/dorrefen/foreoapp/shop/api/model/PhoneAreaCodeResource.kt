/*
 * Gson-mapped phone area code option: an id, a display label and the code string.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class PhoneAreaCodeResource(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("areaCode")
    val areaCode: String
)
