/*
 * Reactivation request holding subscription and user IDs, both required and non-null.
 */
package com.dorrefen.common.model

data class RqDoReactivateSubscriptionBean(val subscriptionId: String, val userId: String)
