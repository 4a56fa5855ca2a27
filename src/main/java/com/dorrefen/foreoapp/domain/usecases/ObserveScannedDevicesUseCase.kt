/*
 * Unlike the other observers, extends the non-suspending UseCase and returns the repository's
 * scanned-device StateFlow, whose value may be null.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class ObserveScannedDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : UseCase<Unit, StateFlow<Device?>>() {
    override fun doWork(params: Unit): StateFlow<Device?> =
        repository.scannedDevices
}
