/*
 * Pairs a field id with an integer code and an error message.
 */
package com.dorrefen.foreoapp.shop.checkout.model

data class AddressFieldError(
    val code: Int,
    val id: String,
    val error: String,
)
