/*
 * Passes the scanned BLE device and its connection parameters straight to
 * ConnectDevicesUseCase.connectDevice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.clj.fastble.data.BleDevice

suspend fun ConnectDevicesOnScanning2(cduc: ConnectDevicesUseCase,it: BleDevice, params: ConnectDevicesUseCase.Params){
    cduc.connectDevice(it,
        params
    )
}
