/*
 * Top-level request body that wraps its typed payload under a single data field.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionManagementRequest<T>(
    val data: SubscriptionManagementRequestData<T>
)
