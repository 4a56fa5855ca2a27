/*
 * Watches a device's BLE connection state and forwards changes to a caller-supplied callback. Each
 * doWork call unregisters the monitor left from the previous call, then looks up the BLE device.
 * It pushes the current state once, unless the first connected device is an OTA upgrade target,
 * and then registers a fresh monitor. baseDevice and deviceMonitor are shared mutable state, so
 * registerMonitor, unregisterMonitor and disconnect act on whatever the last doWork stored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject

class DevicesMonitorUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<DevicesMonitorUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
        val connectionStateblock: ((ConnectionState) -> Unit)
    )

    var baseDevice: BaseDevice? = null
    var deviceMonitor: DeviceMonitor? = null
    override suspend fun doWork(params: Params) {
        // This must run before the fields are reassigned; otherwise the old monitor would stay
        // registered on the old device with nothing left referencing it to remove it.
        unregisterMonitor()
        baseDevice = repository.getBleDevice(params.device)
        val connectedDevice = baseDevice?.connectionStateFlow?.value
        baseDevice?.let {
            connectedDevice?.let{ device ->
                val currentOTADevice = BleManager.getInstance().allConnectedDevice.firstOrNull()
                // The OTA lookup uses the first device BleManager reports as connected, not the
                // requested device. When its name has no entry, or the list lacks its MAC, the
                // current state is delivered to the callback.
                val otaMACList = OTADeviceConstant.otaMACListMap[currentOTADevice?.name]
                if(!otaMACList.isNullOrEmpty() && otaMACList.contains(currentOTADevice?.mac)) {
                    //目标蓝牙设备是升级设备
                }
                else{
                    params.connectionStateblock.invoke(device)
                }
            }
        }

        // Only connection changes reach the caller; every other event handler is a no-op.
        deviceMonitor = object : DeviceMonitor {
            override val connectionStateChanged: ((ConnectionState) -> Unit)
                get() = {
                    params.connectionStateblock.invoke(it)
                }
            override val servicesUpdated: ((List<DeviceService>) -> Unit)
                get() = {}
            override val characteristicUpdated: ((DeviceCharacteristic) -> Unit)
                get() = {}
            override val writeFailed: ((Int) -> Unit)
                get() = { _ -> }
            override val readFailed: ((Int) -> Unit)
                get() = { _ -> }
            override val notifyChanged: ((DeviceCharacteristic) -> Unit)
                get() = {}
            override val notifyFailed: ((Int) -> Unit)
                get() = { _ -> }
        }
        registerMonitor()
    }

    fun registerMonitor() {
        baseDevice?.registerMonitor(deviceMonitor)
    }

    /**
     * Each doWork call unregisters the previous monitor before replacing baseDevice and
     * deviceMonitor, so this removes the one registration left.
     */
    fun unregisterMonitor() {
        baseDevice?.unregisterMonitor(deviceMonitor)
    }

    fun disconnect() {
        baseDevice?.disconnect()
    }

}
