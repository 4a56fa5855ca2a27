/*
 * Bundles an acquired value with its origin and delivery receipt.
 */
package com.dorrefen.foundation.databridge

public data class PayloadLease<T : Any>(
    val value: T,
    val origin: PayloadOrigin,
    val receipt: DeliveryReceipt
)
