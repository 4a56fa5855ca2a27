/*
 * Walks a scan batch from strongest to weakest signal and hands the first device the repository
 * does not know to chechDevice, ending the batch there. Known devices in OTA status become the
 * scannedDevices value, using the device-list name and showName, or the scanned name when no
 * device-list info exists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.common.model.Device
import kotlinx.coroutines.flow.FlowCollector

class LastScannedDeviceCollector(
    private val repository: DefaultDevicesRepository,
) : FlowCollector<List<BaseDevice>?> {

    override suspend fun emit(scannedDevices: List<BaseDevice>?) {
        repository.logDebug("Repo: scannedDevices.forEach { device ->")
         scannedDevices?.sortedByDescending { it.bleDevice.rssi }?.forEach { scannedDevice->
            val device = scannedDevice
            repository.logDebug("Repo: scannedDevices.${device.bleDevice?.mac}")

            // forEach is inline, so the return below exits emit itself, and weaker devices later
            // in the batch are never examined.
            if (!repository.isContain(scannedDevice)) {
                repository.logDebug("Repo: scannedDevices.!isContain")
                repository.chechDevice(scannedDevice)
                // stop at the first unknown device
                return
            }

            if (repository.isOtaStatusDevice(scannedDevice)) {
                repository.scannedDevices.value =
                    Device(name = repository.getDeviceListDeviceInfo(scannedDevice)?.name
                        ?: scannedDevice.name, mac = scannedDevice.address, showName = repository.getDeviceListDeviceInfo(
                        scannedDevice
                    )?.showName ?: scannedDevice.name)
            }

            repository.logDebug("Repo: Device already registered: ${device}.")
        }
    }
}
