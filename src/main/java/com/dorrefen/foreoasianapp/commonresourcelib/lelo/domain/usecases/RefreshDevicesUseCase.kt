package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import javax.inject.Inject

/**
 * Only passes data through to DevicesRepository. This class adds no filtering, deduplication or
 * empty-list check.
 */
class RefreshDevicesUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<RefreshDevicesUseCase.Params, Unit>() {

    data class Params(
        val list: List<Device>,
    )

    /**
     * Refresh devices in the repository with the given [Params.list].
     */
    override suspend fun doWork(params: Params) {
        /**
         * The whole given list is handed over as is. Whatever an empty list does is up to
         * refreshDevices.
         */
        devicesRepository.refreshDevices(params.list)
    }

    /**
     * Remove the user device with the given MAC address.
     */
    suspend fun removeUserDevice(mac: String) = devicesRepository.removeUserDevice(mac)
}
