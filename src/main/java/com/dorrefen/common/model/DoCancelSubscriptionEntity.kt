/*
 * Holds a nullable Boolean payload, a success flag and CreatePurchaseError entries; any of them
 * may be absent.
 */
package com.dorrefen.common.model

data class DoCancelSubscriptionEntity(
    val data: Boolean?,
    val success: Boolean?,
    val errors: List<CreatePurchaseError>?
)
