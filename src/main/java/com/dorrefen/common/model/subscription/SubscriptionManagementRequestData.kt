/*
 * Typed request payload made of a type string and nullable attributes of type T.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionManagementRequestData<T>(
    val type: String?,
    val attributes: T?
)
