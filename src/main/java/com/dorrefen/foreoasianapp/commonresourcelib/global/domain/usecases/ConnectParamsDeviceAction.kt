/*
 * Connects the BLE device held in params through the use case, doing nothing when params hold
 * none.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

class ConnectParamsDeviceAction(val  cduc : ConnectDevicesUseCase, val params: ConnectDevicesUseCase.Params ) {
    suspend operator fun invoke() {
        params.bleDevice?.let { cduc.connectDevice(it, params) }
    }
}
