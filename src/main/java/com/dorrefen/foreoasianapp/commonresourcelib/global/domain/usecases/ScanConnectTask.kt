/*
 * Stores a BleDevice with its params, and invoking the task forwards both to
 * ConnectDevicesUseCase.connectDevice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.data.BleDevice

internal class ScanConnectTask(
    private val useCase: ConnectDevicesUseCase,
    private val bleDevice: BleDevice,
    private val params: ConnectDevicesUseCase.Params
) {
    internal suspend operator fun invoke() {
        useCase.connectDevice(bleDevice, params)
    }

}
