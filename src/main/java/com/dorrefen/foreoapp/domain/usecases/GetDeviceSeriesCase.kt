/*
 * Fetches the device series list from its repository and returns that Result unchanged; it needs
 * no input, so params is Unit.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.DeviceSeriesResult
import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository
import javax.inject.Inject

class GetDeviceSeriesCase @Inject constructor(
    private val repository: GetDeviceSeriesListRepository
) : SuspendUseCase<Unit, Result<DeviceSeriesResult>>() {
    override suspend fun doWork(params: Unit) = repository.getDeviceSeriesRepository()
}
