/*
 * Gson model pairing a country list with a list of phone area codes, which is read from the JSON
 * key phoneAreaCodes into areaCodes.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class AddressMappingResource(
    @SerializedName("countries")
    val countries: List<CountryResource>,
    @SerializedName("phoneAreaCodes")
    val areaCodes: List<PhoneAreaCodeResource>
)
