/*
 * Describes a payment gateway by id and public key, with an optional Fallback of the same shape.
 */
package com.dorrefen.foreoapp.shop.cart.models

data class PaymentGateway(
    val id: String,
    val publicKey: String,
    val fallback: Fallback?
)
