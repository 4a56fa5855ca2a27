/*
 * Adapts a single repository call to the UseCase shape, with Unit in and Unit out, so it runs like
 * any other use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject

/**
 * Clears the scanned devices held by the repository.
 */
class ClearScannedDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : UseCase<Unit, Unit>() {

    override fun doWork(params: Unit) {
        repository.clearScannedDevices()
    }
}
