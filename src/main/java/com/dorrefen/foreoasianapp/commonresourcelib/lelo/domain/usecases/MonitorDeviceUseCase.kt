/*
 * Forwards a Bluetooth device's connection-state changes to a callback the caller supplies. doWork
 * looks up the BaseDevice through DevicesRepository, reports its current state once, and registers
 * a DeviceMonitor. Of that monitor's handlers, only connectionStateChanged passes anything on, to
 * the same callback. The use case keeps the current device and monitor in fields, so
 * unregisterMonitor stops updates for that pair.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository

import javax.inject.Inject

class MonitorDeviceUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<MonitorDeviceUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
        val connectionStateBlock: (ConnectionState) -> Unit
    )

    /**
     * Stays null before the first doWork, or when the repository returns no device. In that case
     * the ?. calls in registerMonitor and unregisterMonitor do nothing.
     */
    var baseDevice: BaseDevice? = null

    /**
     * Each call unregisters the previous monitor, then replaces baseDevice and deviceMonitor, so
     * unregisterMonitor removes the monitor from the latest call.
     */
    override suspend fun doWork(params: Params) {
        // Must run before baseDevice and deviceMonitor are overwritten, because it reads both
        // fields to find the registration to remove.
        unregisterMonitor()
        baseDevice = devicesRepository.getBleDevice(device = params.device)
        // Gives the caller the state as it is now, without waiting for a change. This is skipped
        // when the device is null.
        baseDevice?.connectionStateFlow?.value?.let {
            params.connectionStateBlock.invoke(it)
        }
        // Each getter builds a new lambda on every access. Of the seven handlers, six ignore their
        // input.
        deviceMonitor = object : DeviceMonitor {
            override val connectionStateChanged: (ConnectionState) -> Unit get() {
                return {
                    params.connectionStateBlock.invoke(it)
                }
            }

            override val characteristicUpdated: (DeviceCharacteristic) -> Unit get() {
                return {}
            }

            override val notifyChanged: (DeviceCharacteristic) -> Unit get() {
                return {}
            }

            override val notifyFailed: (Int) -> Unit get() {
                return {}
            }

            override val readFailed: (Int) -> Unit get() {
                return {}
            }

            override val servicesUpdated: (List<DeviceService>) -> Unit get() {
                return {}
            }

            override val writeFailed: (Int) -> Unit get() {
                return {}
            }

        }
        registerMonitor()
    }

    /**
     * Declared below doWork but assigned inside it. Before the first doWork, both this field and
     * baseDevice are null, so unregisterMonitor has no effect.
     */
    var deviceMonitor: DeviceMonitor? = null

    private fun registerMonitor() {
        baseDevice?.registerMonitor(deviceMonitor)
    }

    /**
     * Leaves baseDevice and deviceMonitor set, so calling it again passes the same monitor to
     * unregisterMonitor a second time.
     */
    fun unregisterMonitor() {
        baseDevice?.unregisterMonitor(deviceMonitor)
    }
}
