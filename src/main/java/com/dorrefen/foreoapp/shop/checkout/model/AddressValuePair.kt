/*
 * Ties an AddressValue to a field id, and data-class equality compares both.
 */
package com.dorrefen.foreoapp.shop.checkout.model

data class AddressValuePair(
    val id: String,
    val value: AddressValue
)
