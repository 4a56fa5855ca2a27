/*
 * Adapts `Params` to `DeviceMonitor` for the device that `doWork` registers it with. Only
 * `connectionStateChanged` does anything: it passes each `ConnectionState` to
 * `connectionStateBlock`. Every other callback ignores its input, and each getter returns a new
 * lambda on every access.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.common.state.ConnectionState

class ParamsDeviceMonitor(private val params: ConnectDevicesUseCase.Params) : DeviceMonitor {
    override val characteristicUpdated: (DeviceCharacteristic) -> Unit get() {
        return {}
    }

    /**
     * This is the only way connection changes after `doWork` reach the caller.
     */
    override val connectionStateChanged: (ConnectionState) -> Unit get() {
        return { params.connectionStateBlock(it) }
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
