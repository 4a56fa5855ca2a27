/*
 * Connects a device for an over-the-air update. doWork looks up the BaseDevice for the given
 * Device, attaches the caller's BleDevice, clears its monitor, and then suspends on the connect
 * call with the caller's GATT callback.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class OtaConnectDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<OtaConnectDevicesUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
        val bleDevice: BleDevice,
        val bleGattCallback: BleGattCallback,
    )

    /**
     * Set on each doWork call; if the repository returns null, the later safe calls do nothing and
     * no connection is attempted.
     */
    var baseDevice: BaseDevice? = null
    var deviceMonitor: DeviceMonitor? = null
    var deviceFirmwareVersion: String? = null

    override suspend fun doWork(params: Params) {
        baseDevice = repository.getBleDevice(params.device)
        baseDevice?.bleDevice = params.bleDevice
        baseDevice?.clearMonitor()
        connectDevice(params)
    }

    private suspend fun connectDevice(params: Params) {
        baseDevice?.connectSuspend(params.bleGattCallback)
    }

}
