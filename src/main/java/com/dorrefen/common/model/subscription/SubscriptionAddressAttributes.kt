/*
 * Wraps one nullable SubscriptionAddressFields value; with no default, callers must pass it
 * explicitly.
 */
package com.dorrefen.common.model.subscription

data class SubscriptionAddressAttributes(
    val addressFields: SubscriptionAddressFields?
)
