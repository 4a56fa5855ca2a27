/*
 * Connects to the OTA device through the view model's connect use case. A callback forwards each
 * connection event into the view model's LiveData and its handlers. The scan events are ignored.
 * The isChangeA2BFlag state decides whether Connecting is shown and whether a failure is logged as
 * an upgrade reconnect.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import android.bluetooth.BluetoothGatt
import android.util.Log
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.usecases.OtaConnectDevicesUseCase

internal class OtaConnectDevice(
    private val device: Device,
    private val viewModel: OtaViewModel,
    private val bleDevice: BleDevice
) {

    /**
     * Only starts the use case; results arrive later through the callback below.
     */
    suspend operator fun invoke() {
        viewModel.otaConnectDevicesUseCase(
            params = OtaConnectDevicesUseCase.Params(
                device,
                bleDevice,
                object : BleScanAndConnectCallback() {
                    override fun onScanStarted(success: Boolean) {
                    }

                    override fun onScanning(bleDevice: BleDevice) {
                    }

                    override fun onScanFinished(scanResult: BleDevice) {
                    }

                    override fun onStartConnect() {
                        // Connecting is posted only when isChangeA2BFlag is off, so the reconnect
                        // during an upgrade does not show it.
                        if (!viewModel.isChangeA2BFlag) {
                            viewModel.deviceConnectStatus.postValue(ConnectionState.Connecting)
                        }
                    }

                    override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                        // ConnectFail is posted every time, and the failure is also logged with
                        // the device MAC when it happened during the upgrade reconnect.
                        viewModel.deviceConnectStatus.postValue(ConnectionState.ConnectFail)
                        if (viewModel.isChangeA2BFlag) {
                            viewModel.addProductOtaUpgradeLog(
                                "0",
                                "2",
                                "Reconnect device(upgrading mac address)",
                                "connect fails," + bleDevice.mac + ",3.3.1," + viewModel.comeFrom
                            )
                        }
                    }

                    override fun onConnectSuccess(
                        bleDevice: BleDevice,
                        gatt: BluetoothGatt,
                        status: Int
                    ) {
                        // The connected device is passed to deviceConnected, which the view model
                        // uses to continue the flow.
                        viewModel.deviceConnected(bleDevice)
                    }

                    override fun onDisConnected(
                        isActiveDisConnected: Boolean,
                        device: BleDevice,
                        gatt: BluetoothGatt,
                        status: Int
                    ) {
                        Log.d("OtaViewModel", "onDisConnected: 111111")
                        // Every disconnect, whether active or not, is passed to onDisconnect.
                        viewModel.onDisconnect(device)
                    }

                    override fun onScanFailed(errorCode: Int) {
                    }
                }
            )
        )
    }
}
