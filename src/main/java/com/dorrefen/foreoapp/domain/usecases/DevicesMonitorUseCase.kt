/*
 * Watches one Bluetooth device's connection state and passes each state to a callback from the
 * caller. Each doWork run drops the monitor left by the previous run, looks up the device, reports
 * its current state at once if it is known, and then registers a new monitor that forwards later
 * connection changes while ignoring every other event. The baseDevice and deviceMonitor fields
 * keep that pairing between runs, so unregisterMonitor and disconnect act on the device from the
 * latest run.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject

class DevicesMonitorUseCase @Inject constructor(private val repository: DevicesRepository) :
    SuspendUseCase<DevicesMonitorUseCase.Params, Unit>() {

    var baseDevice: BaseDevice? = null
    var deviceMonitor: DeviceMonitor? = null

    override suspend fun doWork(params: Params) {
        // This must run before baseDevice is replaced, or the old monitor stays registered on the
        // old device and keeps calling the old callback. On the first run baseDevice is null, so
        // nothing happens.
        unregisterMonitor()
        baseDevice = repository.getBleDevice(params.device)

        // Reporting the current state here means the caller does not have to wait for the next
        // change. If the device or its value is null, this step is skipped.
        baseDevice?.connectionStateFlow?.value?.let {
            params.connectionStateblock(it)
        }

        deviceMonitor = object : DeviceMonitor {
            override val servicesUpdated: (List<DeviceService>) -> Unit
                get() = { _ -> }
            override val connectionStateChanged: (ConnectionState) -> Unit
                get() = { connectionState ->
                    params.connectionStateblock(connectionState)
                }
            override val characteristicUpdated: (DeviceCharacteristic) -> Unit
                get() = { _ -> }
            override val readFailed: (Int) -> Unit
                get() = { _ -> }
            override val writeFailed: (Int) -> Unit
                get() = { _ -> }
            override val notifyChanged: (DeviceCharacteristic) -> Unit
                get() = { _ -> }
            override val notifyFailed: (Int) -> Unit
                get() = { _ -> }

        }
        registerMonitor()
    }

    private fun registerMonitor() {
        baseDevice?.registerMonitor(deviceMonitor)
    }

    /**
     * If the repository found no device, this does nothing, and the monitor stays unregistered.
     */
    fun unregisterMonitor() {
        baseDevice?.unregisterMonitor(deviceMonitor)
    }

    fun disconnect() {
        baseDevice?.disconnect()
    }


    data class Params(val device: Device, val connectionStateblock: (ConnectionState) -> Unit)
}
