/*
 * Checks a country code against a fixed set of countries where VAT and duty count as included.
 */
package com.dorrefen.foreoapp.shop.utils

private val VAT_AND_DUTY_INCLUDED_COUNTRIES = setOf(
    "AU", "CA", "DK", "AT", "BE", "BG", "HR", "CY", "CZ", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
    "LV", "LT", "LU", "MT", "MC", "NL", "PT", "RO", "SK", "SI", "ES", "GB", "MX", "PL", "SE", "MO",
    "TR", "US",
)

/**
 * Trims and uppercases first, so " gb" matches; null gives false.
 */
fun isVatAndDutyIncludedCountry(countryCode: String?): Boolean =
    VAT_AND_DUTY_INCLUDED_COUNTRIES.contains(countryCode?.trim()?.uppercase())
