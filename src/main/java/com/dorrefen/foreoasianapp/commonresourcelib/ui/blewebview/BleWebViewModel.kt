/*
 * Tracks the Bluetooth adapter state and one device's connection state for a web view screen, and
 * drives a BleWebReconnectController that reconnects silently. observeBluetoothState keeps
 * bluetoothEnabled current, and the controller's canConnect check reads that flag, so the observer
 * must be running for reconnects to start. registerConnectMonitor builds the controller only if
 * none exists, then passes each connection state to the controller before the caller.
 * stopMonitoring cancels both collectors and, unless the session is preserved, stops and drops the
 * controller.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BleWebViewModel @Inject constructor(
    val context: Context,
    val commonDeviceRepository: CommonDeviceRepository,
    private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase
) : BaseViewModel() {
    var bluetoothEnabled: Boolean = false
        private set
    var connectionState: ConnectionState = ConnectionState.Disconnected
        private set

    private var bluetoothMonitorJob: Job? = null
    private var connectionMonitorJob: Job? = null
    private var reconnectController: BleWebReconnectController? = null

    fun getBleDevice(device: Device?): CommonDevice? =
        device?.let(commonDeviceRepository::getBleDevice)

    fun observeBluetoothState(block: (Boolean) -> Unit) {
        // While a collector is active, a second call returns here, so its block is never
        // registered and only the first caller's block keeps getting updates.
        if (bluetoothMonitorJob?.isActive == true) return
        bluetoothMonitorJob = viewModelScope.launch {
            observeBluetoothStateUseCase().collect { state ->
                bluetoothEnabled = state is BluetoothState.On
                block(bluetoothEnabled)
            }
        }
    }

    fun registerConnectMonitor(
        device: Device?,
        block: suspend (ConnectionState) -> Unit
    ) {
        if (connectionMonitorJob?.isActive == true) return
        // With a null device or no matching BLE device, nothing is monitored and no controller is
        // created.
        val commonDevice = getBleDevice(device) ?: return
        val bleManager = BleManager.getInstance()
        // A controller kept by stopMonitoring(preserveSession = true) is reused as is, so these
        // lambdas are built only when none exists. canConnect needs both the cached flag and the
        // live adapter check, with no connection or attempt already under way.
        val controller = reconnectController ?: BleWebReconnectController(
            scope = viewModelScope,
            connectionState = commonDevice.connectionStateFlow,
            canConnect = {
                bluetoothEnabled &&
                        bleManager.isBlueEnable &&
                        !bleManager.isConnected(commonDevice.bleDevice) &&
                        !commonDevice.isConnecting()
            },
            connect = { commonDevice.connectSuspend() },
            cancelConnectionAttempt = {
                try {
                    commonDevice.cancelConnecting()
                    if (bleManager.isConnected(commonDevice.bleDevice)) {
                        commonDevice.disconnect()
                    }
                } catch (error: SecurityException) {
                    Log.w(TAG, "Bluetooth permission unavailable while cancelling", error)
                } finally {
                    // Sitting in finally, this reports Disconnected even when cancelling or
                    // disconnecting throws.
                    commonDevice.updateConnectionState(ConnectionState.Disconnected)
                }
            },
            onError = { error ->
                Log.w(TAG, "Silent reconnect failed", error)
            }
        )
        reconnectController = controller
        connectionMonitorJob = viewModelScope.launch {
            // collectLatest cancels the suspending work for a state once a newer state arrives.
            commonDevice.connectionStateFlow.collectLatest { state ->
                connectionState = state
                // The controller sees each state before the caller's block runs.
                reconnectController?.onConnectionStateChanged(state)
                block(state)
            }
        }
    }

    fun stopReconnecting() {
        reconnectController?.stop()
    }

    fun stopMonitoring(preserveSession: Boolean = false) {
        // With preserveSession set, only the collectors stop, and a later registerConnectMonitor
        // picks up the same controller.
        if (!preserveSession) {
            stopReconnecting()
            reconnectController = null
        }
        connectionMonitorJob?.cancel()
        connectionMonitorJob = null
        bluetoothMonitorJob?.cancel()
        bluetoothMonitorJob = null
    }

    override fun onCleared() {
        stopMonitoring()
        super.onCleared()
    }

    private companion object {
        const val TAG = "BleWebReconnect"
    }
}
