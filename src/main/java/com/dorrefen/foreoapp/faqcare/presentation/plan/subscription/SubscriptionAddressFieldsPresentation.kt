/*
 * Converts subscription addresses from account billing info or the subscription API into the
 * shared SubscriptionAddressFields shape, then formats or compares them. The API address path is
 * routed through fromApiAddress by both displayAddress overloads' API entry and
 * matchesAddressFields, so an API address whose every field is null or blank yields null text and
 * a false match. Display text joins a fixed subset of fields with commas, while comparison checks
 * all twelve fields after trimming.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.subscription.SubscriptionAddressData
import com.dorrefen.common.model.subscription.SubscriptionAddressFields

object SubscriptionAddressFieldsPresentation {

    /**
     * A null billing address still yields names and company from billing itself, with every
     * address-derived field null; addressLine3 has no billing source and is always null.
     */
    fun fromBilling(billing: GetNorverexAccountInfoBilling): SubscriptionAddressFields {
        val addr = billing.address
        return SubscriptionAddressFields(
            countryCode = addr?.country,
            givenName = billing.firstName,
            familyName = billing.lastName,
            postalCode = addr?.postalCode,
            locality = addr?.city,
            dependentLocality = addr?.dependentLocality,
            administrativeArea = addr?.region,
            addressLine1 = addr?.street1,
            addressLine2 = addr?.street2,
            addressLine3 = null,
            phone = addr?.phone,
            organization = billing.company,
        )
    }

    fun fromApiAddress(address: SubscriptionAddressData?): SubscriptionAddressFields? {
        // Country name counts toward blankness here but is not carried into the returned fields,
        // so callers needing it must read it from the raw address.
        if (address == null || address.isBlank()) return null
        return SubscriptionAddressFields(
            countryCode = address.country_code,
            givenName = address.given_name,
            familyName = address.family_name,
            postalCode = address.postal_code,
            locality = address.locality,
            dependentLocality = address.dependent_locality,
            administrativeArea = address.administrative_area,
            addressLine1 = address.address_line1,
            addressLine2 = address.address_line2,
            addressLine3 = address.address_line3,
            phone = address.field_phone,
            organization = address.organization,
        )
    }

    /** Formats an API address for display, using its country name when present. */
    fun displayAddress(address: SubscriptionAddressData?): String? {
        val fields = fromApiAddress(address) ?: return null
        // The country name is passed separately because SubscriptionAddressFields has no slot for
        // it.
        return displayAddress(fields, address?.country_name)
    }

    /**
     * Formats address fields for display; falls back to the country code when [countryName] is blank.
     */
    fun displayAddress(fields: SubscriptionAddressFields?, countryName: String? = null): String? {
        fields ?: return null
        // Blank name parts are dropped before joining: given "Ana" with family "  " gives "Ana",
        // and both blank give "", which becomes null so no leading comma appears.
        val name = listOfNotNull(fields.givenName?.takeIf { it.isNotBlank() },
            fields.familyName?.takeIf { it.isNotBlank() }).joinToString(" ").takeIf { it.isNotBlank() }
        // Dependent locality, the third address line, phone and organization are never shown.
        val parts = listOfNotNull(
            name,
            fields.addressLine1?.takeIf { it.isNotBlank() },
            fields.addressLine2?.takeIf { it.isNotBlank() },
            fields.locality?.takeIf { it.isNotBlank() },
            fields.administrativeArea?.takeIf { it.isNotBlank() },
            fields.postalCode?.takeIf { it.isNotBlank() },
            countryName?.takeIf { it.isNotBlank() } ?: fields.countryCode?.takeIf { it.isNotBlank() }
        )
        // With no usable part the result is null rather than an empty string.
        return parts.joinToString(", ").takeIf { it.isNotBlank() }
    }

    /**
     * True when [address] contains the same values as [fields], ignoring surrounding whitespace.
     */
    fun matchesAddressFields(
        address: SubscriptionAddressData?,
        fields: SubscriptionAddressFields?,
    ): Boolean {
        // A null or all-blank API address never matches, even when fields is also null.
        val display = fromApiAddress(address) ?: return false
        val applied = fields ?: return false
        // Null and blank compare equal, so a null value matches "  ".
        fun norm(v: String?) = v.orEmpty().trim()
        return norm(display.countryCode) == norm(applied.countryCode) &&
                norm(display.givenName) == norm(applied.givenName) &&
                norm(display.familyName) == norm(applied.familyName) &&
                norm(display.postalCode) == norm(applied.postalCode) &&
                norm(display.locality) == norm(applied.locality) &&
                norm(display.dependentLocality) == norm(applied.dependentLocality) &&
                norm(display.administrativeArea) == norm(applied.administrativeArea) &&
                norm(display.addressLine1) == norm(applied.addressLine1) &&
                norm(display.addressLine2) == norm(applied.addressLine2) &&
                norm(display.addressLine3) == norm(applied.addressLine3) &&
                norm(display.phone) == norm(applied.phone) &&
                norm(display.organization) == norm(applied.organization)
    }

    /**
     * Includes country_name, so an address holding only a country name is not blank.
     */
    private fun SubscriptionAddressData.isBlank(): Boolean {
        return listOf(
            country_code, given_name, family_name, postal_code, locality,
            dependent_locality, administrative_area, address_line1, address_line2,
            address_line3, field_phone, organization, country_name,
        ).all { it.isNullOrBlank() }
    }
}
