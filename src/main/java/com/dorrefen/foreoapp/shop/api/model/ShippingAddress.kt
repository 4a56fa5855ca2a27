/*
 * Holds one shipping address as a Java-serializable value, with every field optional for partially
 * filled forms.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutItemState
import java.io.Serializable

/**
 * A no-argument call yields countryCode "US", an empty locality, and null elsewhere; addressLine2,
 * countryCode and state are mutable, and because state is a constructor property, changing it
 * alters equals and hashCode.
 */
data class ShippingAddress(
    val addressLine1: String? = null,
    var addressLine2: String? = null,
    val administrativeArea: String? = null,
    var countryCode: String? = "US",
    val countryName: String? = null,
    val dependentLocality: String? = null,
    val familyName: String? = null,
    val givenName: String? = null,
    val id: Int? = null,
    val isDefault: Boolean? = null,
    val locality: String? = "",
    val organization: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val sortingCode: String? = null,
    val taxNumber: String? = null,
    val birthDate: String? = null,
    val additionalName: String? = null,
    var state: CheckoutItemState? = null
) : Serializable
