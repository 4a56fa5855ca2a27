/*
 * Handles the outcome of a single `connectDevice` attempt for the given `Params`. Start and
 * disconnect events are only written to Logcat. Success and failure each send a "connect" record
 * through `recordLogUseFun`, with status "2" for success and "1" for failure, and a failure also
 * includes the exception's description. None of these methods calls `connectionStateBlock`; the
 * caller sees state changes only through the monitor registered in `doWork`.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import android.bluetooth.BluetoothGatt
import android.util.Log
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

class ConnectGattCallback(
    private val params: ConnectDevicesUseCase.Params,
    private val useCase: ConnectDevicesUseCase
) : BleGattCallback() {
    override fun onStartConnect() {
        Log.d("ConnectDevicesUseCase", "connectDevice  ${params.device.mac}")
        // 准备链接设备
    }

    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        device: BleDevice,
        gatt: BluetoothGatt?,
        status: Int
    ) {
        Log.d("ConnectDevicesUseCase", "onDisConnected  ${params.device.mac}")
        // 取消链接
    }

    /**
     * Success is recorded with connect status "2" and no error value.
     */
    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
        Log.d("ConnectDevicesUseCase", "onConnectSuccess  ${params.device.mac}")
        //链接成功
        useCase.recordLogUseFun(
            deviceName = bleDevice.name,
            deviceMac = bleDevice.mac,
            params = params,
            recordType = "connect",
            connectStatus = "2",
            errorValue = null
        )
    }

    /**
     * Failure is recorded with connect status "1", and the error is null when no exception is
     * given.
     */
    override fun onConnectFail(bleDevice: BleDevice, exception: BleException?) {
        Log.d(
            "ConnectDevicesUseCase",
            "onConnectFail  ${params.device.mac} exception${exception?.description}"
        )
        // 链接失败
        useCase.recordLogUseFun(
            deviceName = bleDevice.name,
            deviceMac = bleDevice.mac,
            params = params,
            recordType = "connect",
            connectStatus = "1",
            errorValue = exception?.description
        )
    }

}
