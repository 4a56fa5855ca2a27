/*
 * Registers the device with the devices monitor use case. A Disconnected state then makes the
 * model's onDisconnect run with whatever device the model holds as connected at that moment. Every
 * other connection state is ignored.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import android.util.Log
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase

internal class RegisterMonitorAction(
    private val model: OtaViewModel,
    private val device: Device
) {

    suspend fun run() {
        model.devicesMonitorUseCase
            .invoke(
                DevicesMonitorUseCase.Params(
                    device = device,
                    connectionStateblock = {
                        when (it) {
                            is ConnectionState.Disconnected -> {
                                // The inner it shadows the state and refers to the connected
                                // device, and nothing happens when the model has none.
                                model.connectedDevice?.let {
                                    Log.d(
                                        "OtaViewModel",
                                        "onDisConnected: 2222222"
                                    )
                                    model.onDisconnect(it)
                                }
                            }
                            else -> Unit
                        }
                    }
                )
            )
    }
}
