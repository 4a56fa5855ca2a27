/*
 * Reads the soft version, whose callback records an error log with ntc1 and ntc2.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

suspend fun UFOAdvancedViewModel.readSoftVersionAndRecordErrLog(ntc1: Int, ntc2: Int) {
    ufo2DeviceRepository.readSoftVersion(device, SoftVersionReadCallback(this, ntc1, ntc2))
}
