/*
 * Logs each device found on the registration search page to the server once per address. The
 * addresses already reported are kept in the repository's scannedUploadLogDeviceList, and null
 * emits are skipped.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.common.model.ConnectFunction
import com.dorrefen.common.model.ConnectPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LogScannedDeviceCollector(
    private val repository: DefaultDevicesRepository,
    private val scope: CoroutineScope
) : FlowCollector<BaseDevice?> {

    override suspend fun emit(device: BaseDevice?) {
        device?.let {
            repository.logDebug("Repo:observeLogScannedDevice device ->${device.name}${device.address}")

            // Matching is by address only, so a later emit with the same address but a different
            // name is not logged again.
            val item = repository.scannedUploadLogDeviceList.find { it.address == device.address }

            if (item == null) {
                repository.scannedUploadLogDeviceList.add(device)
                repository.postDeviceRecordLog(
                    device,
                    DefaultDevicesRepository.search,
                    ConnectFunction.RegistrationFunctionNameFiled.value,
                    ConnectPage.RegisterSearchPage
                )
            }

        }
    }
}
