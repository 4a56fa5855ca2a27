/*
 * Same shape as the cancel entity: a nullable Boolean payload, a success flag and an error list.
 */
package com.dorrefen.common.model

data class DoReactivateSubscriptionEntity(
    val data: Boolean?,
    val success: Boolean?,
    val errors: List<CreatePurchaseError>?
)
