/*
 * Suspend use case that takes no input and passes on DevicesRepository's order delivery estimate
 * query unchanged. The response inside the Result may be null.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class DeliveryEstimateUseCase @Inject constructor(
        private val devicesRepository: DevicesRepository
) : SuspendUseCase<Unit, Result<OrderDeliveryEstimateTimeResponse?>>() {

    override suspend fun doWork(params: Unit): Result<OrderDeliveryEstimateTimeResponse?> = devicesRepository.queryOrderDeliveryEstimateTime()


}
