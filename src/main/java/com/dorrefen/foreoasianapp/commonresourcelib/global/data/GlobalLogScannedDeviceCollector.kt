/*
 * Logs each device from the global scan to the server once per address, and on every emit
 * refreshes the stored battery info of any user device with the same address; null emits are
 * ignored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.common.model.ConnectFunction
import com.dorrefen.common.model.ConnectPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class GlobalLogScannedDeviceCollector(
    private val repository: DefaultDevicesRepository,
    private val scope: CoroutineScope
) : FlowCollector<BaseDevice?> {

    override suspend fun emit(device: BaseDevice?) {
        device?.let {
            repository.logDebug("Repo:observeGlobalLogScannedDevice device ->${device.name}${device.address}")

            // Matching is by address only, so a device that reappears under a new name is not
            // logged again while it stays in globalScanLogDevices.
            val item = repository.globalScanLogDevices.find { it.address == device.address }

            if (item == null) {
                repository.globalScanLogDevices.add(device)
                repository.postDeviceRecordLog(
                    device,
                    DefaultDevicesRepository.search,
                    ConnectFunction.GlobalDeviceSearch.value,
                    ConnectPage.GlobalDeviceSearch
                )
            }

            //update battery
            val userDevicesList = repository.usersDevices.value
            // This runs for repeat sightings too, so battery info follows each new scan; the map
            // is keyed by the user device's mac, which equals the scanned address.
            userDevicesList.find { it.mac == device.address }?.let {
                it.mac?.let { mac ->
                    if (mac.isNotBlank()) {
                        repository.deviceBatteryInfoHashMap[mac] =
                            repository.parseAndPublishBatteryInfo(
                                device.bleDevice, it
                            )
                    }
                }
            }
        }
    }
}
