/*
 * Bridges connection events into the connect use case. Every connection state is passed on to the
 * caller's block in params, and only DeviceReady starts follow-up work. That work runs on the IO
 * dispatcher and reads cduc.baseDevice only when it runs, so nothing happens if no base device is
 * set by then. The other DeviceMonitor callbacks do nothing.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.common.state.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectDeviceMonitor(
    private val cduc: ConnectDevicesUseCase,
    private val params: ConnectDevicesUseCase.Params
) : DeviceMonitor {
    override val connectionStateChanged: ((ConnectionState) -> Unit)
        get() = {
            params.connectionStateblock.invoke(it)
            if (it == ConnectionState.DeviceReady) {
                GlobalScope.launch (Dispatchers.IO) {
                    cduc.baseDevice?.let { device ->
                        if (cduc.isChangeA2B(device.bleDevice)) {
                            cduc.saveLocalFirmwareUpgradeLog(params.device, device.bleDevice)
                        } else if (params.connectPage != ConnectPage.RegisterSearchPage) {
                            cduc.readFirmwareRevision(params.device, device.bleDevice)
                        }
                    }
                }
            }
        }

    override val servicesUpdated: ((List<DeviceService>) -> Unit)
        get() = {}
    override val characteristicUpdated: ((DeviceCharacteristic) -> Unit)
        get() = {}
    override val readFailed: ((Int) -> Unit)
        get() = {}
    override val writeFailed: ((Int) -> Unit)
        get() = {}
    override val notifyChanged: ((DeviceCharacteristic) -> Unit)
        get() = {}
    override val notifyFailed: ((Int) -> Unit)
        get() = {}

}
