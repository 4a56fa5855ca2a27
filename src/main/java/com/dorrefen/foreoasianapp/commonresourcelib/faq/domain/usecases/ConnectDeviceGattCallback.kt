/*
 * Handles BLE connection events for one connect attempt and routes the results through the owning
 * ConnectDevicesUseCase. Start and disconnect events only write to the debug log. When a
 * connection succeeds and the device is in the FAQ1 series, the device's reset state is collected,
 * and each true value adds an OTA upgrade log entry. Every connection success and failure is also
 * recorded through recordLogUseFun.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import android.bluetooth.BluetoothGatt
import android.util.Log
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ConnectDeviceGattCallback(
    private val params: ConnectDevicesUseCase.Params,
    private val cduc: ConnectDevicesUseCase

) : BleGattCallback() {
    override fun onStartConnect() {
        Log.d("ConnectDevicesUseCase", "connectDevice  " + params.device.mac)

    }

    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        device: BleDevice,
        gatt: BluetoothGatt?,
        status: Int
    ) {
        Log.d("ConnectDevicesUseCase", "onDisConnected  " + params.device.mac)
    }

    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
        Log.d("ConnectDevicesUseCase", "onConnectSuccess  " + params.device.mac)

        if (params.device.isFAQ1Series()) {
            // The collection runs on GlobalScope, so it is not tied to this callback's lifetime
            // and keeps reacting to each emitted value.
            GlobalScope.launch {
                cduc.faqRepository.getFaqResetState(params.device)
                    .collect {
                        if (it) {
                            cduc.addProductOtaUpgradeLog(
                                params,
                                bleDevice,
                                "1",
                                "4",
                                "connect device reset",
                                "connectSuccess${bleDevice.mac},${
                                    AppUtils.getVersionName(cduc.context)
                                }"
                            )
                        }
                    }
            }
        }


        // This record is written for every successful connection. It does not depend on the series
        // check above and does not wait for the launched coroutine.
        cduc.recordLogUseFun(
            bleDevice.name,
            bleDevice.mac,
            params,
            "connect",
            "onConnectSuccess",
            null
        )
    }

    override fun onConnectFail(bleDevice: BleDevice, exception: BleException?) {
        Log.d(
            "ConnectDevicesUseCase",
            "onConnectFail  " + params.device.mac + " exception" + exception?.description
        )

        // The exception's text goes into the message. Its description is passed separately, and
        // that value is null when the exception is null.
        cduc.recordLogUseFun(
            bleDevice.name,
            bleDevice.mac,
            params,
            "connect",
            "onConnectFail:$exception",
            exception?.description
        )
    }

}
