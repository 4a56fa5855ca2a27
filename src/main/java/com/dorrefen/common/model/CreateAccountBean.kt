/*
 * Gson-mapped account record whose properties use the JSON keys named in their SerializedName
 * annotations.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

/**
 * Only userId and email are required; address and name fields are mutable, while the card fields
 * cvv, month, number and year are read-only and default to null.
 */
data class CreateAccountBean(
    @SerializedName("city") var city: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("postalCode") var postalCode: String? = null,
    @SerializedName("region") var region: String? = null,
    @SerializedName("street1") var street1: String? = null,
    @SerializedName("street2") var street2: String? = null,
    @SerializedName("userId") var userId: String,
    @SerializedName("email") var email: String,

    @SerializedName("cvv") val cvv: String? = null,
    @SerializedName("month") val month: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("year") val year: String? = null
)
