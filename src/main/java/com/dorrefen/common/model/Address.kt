/*
 * Postal address that Gson maps from JSON and that can be passed as Serializable, with mutable
 * nullable fields and a helper that joins some of them into one display line.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @SerializedName("city") var city: String?,
    @SerializedName("country") var country: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("postalCode") var postalCode: String?,
    @SerializedName("region") var region: String?,
    @SerializedName("dependentLocality") var dependentLocality: String? = null,
    @SerializedName("street1") var street1: String?,
    @SerializedName("street2") var street2: String?
) : Serializable {
    /**
     * Appends street1, street2, city and country in that order and skips any that are null or
     * empty. The first three get a trailing comma, so street1 "A" and city "B" with no country
     * give "A,B,". Phone, postalCode, region and dependentLocality are never included.
     */
    fun getAddressString(): String {
        var addressString = StringBuilder()
        if (!street1.isNullOrEmpty()) {
            addressString.append(street1).append(",")
        }
        if (!street2.isNullOrEmpty()) {
            addressString.append(street2).append(",")
        }
        if (!city.isNullOrEmpty()) {
            addressString.append(city).append(",")
        }
        if (!country.isNullOrEmpty()) {
            addressString.append(country)
        }
        return addressString.toString()
    }
}
