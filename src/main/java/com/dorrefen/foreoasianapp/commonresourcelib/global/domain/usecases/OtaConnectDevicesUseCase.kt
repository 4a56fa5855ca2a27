/*
 * Gets a device ready for an OTA session and connects to it. doWork looks up the BaseDevice for
 * the given Device in the repository, attaches the scanned BleDevice, clears its monitor and then
 * suspends in connectSuspend with the caller's GATT callback. The looked-up device stays in the
 * public baseDevice field afterwards.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject

class OtaConnectDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) :
    SuspendUseCase<OtaConnectDevicesUseCase.Params, Unit>() {
    var baseDevice      : BaseDevice? = null
    var deviceMonitor   : DeviceMonitor? = null
    var deviceFirmwareVersion: String? = null
    data class Params(
                        val device: Device,
                        val bleDevice: BleDevice,
                        val bleGattCallback: BleGattCallback)

    override suspend fun doWork(params: Params) {
        /**
         * If this lookup yields null, the safe calls below skip attaching, clearing and
         * connecting, and doWork returns without error.
         */
        baseDevice = repository.getBleDevice(params.device)
        baseDevice?.bleDevice = params.bleDevice
        baseDevice?.clearMonitor()
        connectDevice(params)
    }


    private suspend fun connectDevice(params: Params) {
        baseDevice?.connectSuspend(params.bleGattCallback)
    }

}
