/*
 * Deletes the stored firmware upgrade log matching the device's mac through otaRepository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import com.clj.fastble.data.BleDevice

suspend fun GlobalOtaViewModel.deleteFirmwareUpgradeLogForDevice(bleDevice: BleDevice) {
    otaRepository.deleteFirmwareUpgradeLogByMac(bleDevice.mac)
}
