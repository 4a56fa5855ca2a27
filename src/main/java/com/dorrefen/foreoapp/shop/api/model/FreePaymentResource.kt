/*
 * Top of the free-payment nesting: data, then attributes, then status.
 */
package com.dorrefen.foreoapp.shop.api.model

data class FreePaymentResource(
    val data: FreePaymentResourceData?
)
