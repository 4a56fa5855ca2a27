/*
 * Gson model of an address. Its field list is read from the JSON key fields, alongside a complete
 * flag and an optional profile id.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class AddressResource(
    @SerializedName("fields")
    val addressFields: List<AddressFieldValueResource>,
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("profileId")
    val profileId: Int?
)
