/*
 * Loads a list of orders, wrapped in the shared Result type.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.Order

interface OrdersRepository {

    suspend fun getMyOrders(): Result<List<Order>>
}
