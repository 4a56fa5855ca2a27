package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.common.state.ConnectionState

/**
 * Only connection state changes are forwarded to connectionStateBlock. Characteristic, notify,
 * read, write and service events are ignored.
 */
class ParamsDeviceMonitor(private val params: ConnectDevicesUseCase.Params) : DeviceMonitor {
    override fun getCharacteristicUpdated(): (DeviceCharacteristic) -> Unit {
        return {}
    }

    override fun getConnectionStateChanged(): (ConnectionState) -> Unit {
        // Each call returns a new lambda that forwards the state unchanged.
        return { params.connectionStateBlock(it) }
    }

    override fun getNotifyChanged(): (DeviceCharacteristic) -> Unit {
        return {}
    }

    override fun getNotifyFailed(): (Int) -> Unit {
        return {}
    }

    override fun getReadFailed(): (Int) -> Unit {
        return {}
    }

    override fun getServicesUpdated(): (List<DeviceService>) -> Unit {
        return {}
    }

    override fun getWriteFailed(): (Int) -> Unit {
        return {}
    }

}
