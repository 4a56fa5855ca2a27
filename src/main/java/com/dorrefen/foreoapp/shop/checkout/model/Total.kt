/*
 * Pairs a currency string with an amount stored as a Long.
 */
package com.dorrefen.foreoapp.shop.checkout.model

class Total(
    val currency: String,
    val amount: Long
)
