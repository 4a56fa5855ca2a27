/*
 * Calling it suspends until the connect use case has run connectDevice with the params passed in
 * at construction.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.clj.fastble.data.BleDevice

class ConnectOnScanningLet1(
    private val cduc: ConnectDevicesUseCase,
    private val params: ConnectDevicesUseCase.Params,
    private val bleDevice: BleDevice
) {
    suspend operator fun invoke() {
        cduc.connectDevice(
            params
        )
    }
}
