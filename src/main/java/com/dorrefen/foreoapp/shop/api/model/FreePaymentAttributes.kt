/*
 * Holds the nullable status flag at the innermost level of a free-payment resource.
 */
package com.dorrefen.foreoapp.shop.api.model

data class FreePaymentAttributes(
        val status: Boolean?)
