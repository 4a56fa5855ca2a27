/*
 * Unwraps the orders from a response, returning an empty list when data is null.
 */
@file:JvmName("OrdersResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.Order

fun OrdersResource.toOrders(): List<Order>? = this.data?.attributes ?: emptyList<Order>()
