/*
 * Wraps the repository's scannedDevices state flow as a use case that takes Unit, so callers reach
 * scan results through the UseCase contract.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.UseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Get a flow of the scanned device info.
 */
class ObserveScannedDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : UseCase<Unit, StateFlow<Device?>>() {

    /**
     * The flow's value type is a nullable Device, so collectors must handle null.
     */
    override fun doWork(params: Unit): StateFlow<Device?> = repository.scannedDevices

}
