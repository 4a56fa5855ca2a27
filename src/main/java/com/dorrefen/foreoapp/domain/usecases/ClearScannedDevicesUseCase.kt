/*
 * A use case that takes no input, asks DevicesRepository to clear its scanned devices and returns
 * nothing.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class ClearScannedDevicesUseCase @Inject constructor(private val repository: DevicesRepository) :
    UseCase<Unit, Unit>() {

    override fun doWork(params: Unit) {
        repository.clearScannedDevices()
    }
}
