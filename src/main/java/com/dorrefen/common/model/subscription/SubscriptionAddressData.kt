/*
 * Holds one postal address together with a contact's name, organization and phone number, all
 * nullable; the sorting code, extra address lines, additional name and langcode default to null,
 * so callers may leave them out.
 */
package com.dorrefen.common.model.subscription

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances be written with Java object serialization.
 */
data class SubscriptionAddressData(
    val country_code: String?,
    val postal_code: String?,
    val sorting_code: String? = null,
    val locality: String?,
    val dependent_locality: String?,
    val address_line1: String?,
    val address_line2: String? = null,
    val address_line3: String? = null,
    val administrative_area: String?,
    val given_name: String?,
    val additional_name: String? = null,
    val family_name: String?,
    val organization: String?,
    val langcode: String? = null,
    val field_phone: String?,
    val country_name: String?
) : Serializable
