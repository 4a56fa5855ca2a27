/*
 * Holds field lists keyed by country string, country choices, and nullable area codes.
 */
package com.dorrefen.foreoapp.shop.checkout.model

class AddressForm(
    val addressFieldsPerCountry: Map<String, List<AddressField>>,
    val countryChoices: List<Choice>,
    val areaCodeChoices: List<AreaCodeChoice>?
)
