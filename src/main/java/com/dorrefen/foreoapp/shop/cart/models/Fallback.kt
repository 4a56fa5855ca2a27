/*
 * Pairs an id with a public key; PaymentGateway may hold one as its optional fallback.
 */
package com.dorrefen.foreoapp.shop.cart.models

data class Fallback(
    val id: String,
    val publicKey: String
)
