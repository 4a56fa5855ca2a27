/*
 * Groups address, name, phone and organization values as nullable properties with no defaults, so
 * every constructor argument must be given; unlike SubscriptionAddressData, it has no sorting
 * code, additional name, langcode or country name.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionAddressFields(
    val countryCode: String?,
    val givenName: String?,
    val familyName: String?,
    val postalCode: String?,
    val locality: String?,
    val dependentLocality: String?,
    val administrativeArea: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val phone: String?,
    val organization: String?
)
