/*
 * Adapts DeviceMonitor so that only connection-state changes do anything; every other callback
 * getter returns an empty lambda. For DeviceReady, deviceReadyBlock runs in a coroutine, may
 * update device info, then forwards the state to params.connectionStateblock; any other state is
 * forwarded at once.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceMonitor
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.common.state.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectDevicesMonitor(private val params: ConnectDevicesUseCase.Params, private val cduc: ConnectDevicesUseCase) :
    DeviceMonitor {
    override val characteristicUpdated: (DeviceCharacteristic) -> Unit
        get() = {}
    override val connectionStateChanged: (ConnectionState) -> Unit
        get() = { state ->
            // A ready device is handled on the IO dispatcher; other states go straight to the caller
            if (state == ConnectionState.DeviceReady) {
                // The launch is not awaited, so DeviceReady reaches the caller later than other
                // states and may arrive after a state that came in afterwards.
                GlobalScope.launch(Dispatchers.IO) {
                    deviceReadyBlock(cduc, params, state)
                }
            }else{
                params.connectionStateblock(state)
            }
        }


    override val notifyChanged: (DeviceCharacteristic) -> Unit
        get() = {}
    override val notifyFailed: (Int) -> Unit
        get() = {}
    override val readFailed: (Int) -> Unit
        get() = {}
    override val servicesUpdated: (List<DeviceService>) -> Unit
        get() = {}
    override val writeFailed: (Int) -> Unit
        get() = {}

}
