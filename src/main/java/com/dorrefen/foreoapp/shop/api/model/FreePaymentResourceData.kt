/*
 * Pairs a free-payment resource's attributes with its nullable type string.
 */
package com.dorrefen.foreoapp.shop.api.model

data class FreePaymentResourceData(
        val attributes: FreePaymentAttributes?,
        val type: String?)
