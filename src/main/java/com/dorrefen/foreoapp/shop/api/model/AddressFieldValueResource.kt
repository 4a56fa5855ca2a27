/*
 * Gson-mapped address field. The id and label fields are declared non-null, while value, areaCode,
 * number and displayValue may be null.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class AddressFieldValueResource(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String?,
    @SerializedName("areaCode")
    val areaCode: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("displayValue")
    val displayValue: String?
)
