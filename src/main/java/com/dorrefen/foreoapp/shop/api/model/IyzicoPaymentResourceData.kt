/*
 * Pairs a nullable type string with nullable attributes inside IyzicoPaymentResource.
 */
package com.dorrefen.foreoapp.shop.api.model

data class IyzicoPaymentResourceData(
    val attributes: IyzicoPaymentAttributes?,
    val type: String?
)
