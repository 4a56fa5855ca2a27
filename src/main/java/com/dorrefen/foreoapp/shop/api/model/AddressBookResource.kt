/*
 * Holds separate billing and shipping address lists, either possibly null, and is Serializable.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddressBookResource(
    @SerializedName("billing") val billing: List<ShippingAddress>? = null,
    val shipping: List<ShippingAddress>? = null
) : Serializable
