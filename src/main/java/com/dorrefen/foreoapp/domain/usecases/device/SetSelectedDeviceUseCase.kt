/*
 * Marks the given device as selected in the devices repository, as a non-suspending use case with
 * no return value.
 */
package com.dorrefen.foreoapp.domain.usecases.device

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class SetSelectedDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) : UseCase<Device, Unit>() {
    override fun doWork(params: Device) {
        devicesRepository.setSelectedDevice(params)
    }

}
