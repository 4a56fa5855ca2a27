/*
 * All four parts (string, area code id, number, display text) are nullable.
 */
package com.dorrefen.foreoapp.shop.checkout.model

data class AddressValue(
    val stringValue: String?,
    val areaCodeId: String?,
    val number: String?,
    val displayValue: String?
)
