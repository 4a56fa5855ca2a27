/*
 * Receives FastBle connection events for the one device described by params and passes the results
 * to the owning ConnectDevicesUseCase. A successful or failed connect is recorded through
 * recordLogUseFun. A disconnect marks the repository's copy of the device as Disconnected. Each of
 * the four events also writes a debug log line under the ConnectDevicesUseCase tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.bluetooth.BluetoothGatt
import android.util.Log
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.state.ConnectionState

class ConnectDeviceGattCallback(
    private val params: ConnectDevicesUseCase.Params,
    private val useCase: ConnectDevicesUseCase
) : BleGattCallback() {

    override fun onStartConnect() {
        Log.d("ConnectDevicesUseCase", "connectDevice  ${params.device.mac}")
    }

    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        device: BleDevice,
        gatt: BluetoothGatt?,
        status: Int
    ) {
        // If the repository has no entry for this device, the lookup gives null and only the log
        // line below runs.
        useCase.repository.getBleDevice(params.device)?.let {
            it.updateConnectionState(ConnectionState.Disconnected)
        }
        Log.d("ConnectDevicesUseCase", "onDisConnected  ${params.device.mac}")
    }

    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
        Log.d("ConnectDevicesUseCase", "onConnectSuccess  ${params.device.mac}")
        useCase.recordLogUseFun(bleDevice.name, bleDevice.mac, params, "connect", "onConnectSuccess", null)

        // On any page other than the register search page, the serial number from params is stored
        // on the use case's baseDevice; this is skipped if baseDevice is null.
        if (params.connectPage != ConnectPage.RegisterSearchPage) {
            //保存序列号
            useCase.baseDevice?.setSerialNumber(params.device.serialNumber)
        }
    }

    override fun onConnectFail(bleDevice: BleDevice, exception: BleException?) {
        Log.d("ConnectDevicesUseCase", "onConnectFail  ${params.device.mac} exception${exception?.description}")
        useCase.recordLogUseFun(
            bleDevice.name,
            bleDevice.mac,
            params,
            "connect",
            "onConnectFail:${exception}",
            exception?.description
        )
    }

}
