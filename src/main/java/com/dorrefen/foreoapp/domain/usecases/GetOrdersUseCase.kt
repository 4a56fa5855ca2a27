/*
 * Suspend use case with no input that returns the Result of OrdersRepository.getMyOrders()
 * unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.domain.repository.OrdersRepository
import javax.inject.Inject

class GetOrdersUseCase @Inject constructor(private val repository: OrdersRepository) : SuspendUseCase<Unit, Result<List<Order>>>() {
    override suspend fun doWork(params: Unit): Result<List<Order>> = repository.getMyOrders()
}
