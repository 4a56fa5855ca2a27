/*
 * Describes a country as a value and label pair, and Gson fills addressFieldsMap from the JSON key
 * "0", keyed by address field.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class CountryResource(
    @SerializedName("value") val value: String,
    @SerializedName("label") val label: String,
    @SerializedName("0") val addressFieldsMap: Map<String, AddressFieldResource>
)
