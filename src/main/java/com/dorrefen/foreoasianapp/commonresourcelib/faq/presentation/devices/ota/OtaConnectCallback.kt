/*
 * Relays events from a scan-and-connect attempt to the view model, updating its connection status
 * LiveData and moving to the next step. A successful connection goes on to the LED control read,
 * and a disconnect is handed to onDisconnect. While isChangeA2BFlag is set, the Connecting status
 * is not posted, and a failed connect is also written as an upgrade log entry. Scan events are
 * ignored here.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import android.bluetooth.BluetoothGatt
import android.util.Log

import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils

internal class OtaConnectCallback(
    private val model: FAQOtaViewModel,
) : BleScanAndConnectCallback() {
    override fun onStartConnect() {
        if (!model.isChangeA2BFlag) {
            model.deviceConnectStatus.postValue(ConnectionState.Connecting)
        }
    }

    override fun onConnectFail(
        bleDevice: BleDevice,
        exception: BleException,
    ) {
        model.deviceConnectStatus.postValue(ConnectionState.ConnectFail)
        // The log detail joins the device MAC, the app version name and comeFrom with commas.
        if (model.isChangeA2BFlag) model.addProductOtaUpgradeLog(
            "0",
            "2",
            "Reconnect device(upgrading mac address)",
            "connect fails," + bleDevice.mac + "," + AppUtils.getVersionName(
                model.context,
            ) + "," + model.comeFrom,
        )
    }

    override fun onConnectSuccess(
        bleDevice: BleDevice,
        gatt: BluetoothGatt,
        status: Int,
    ) {
        model.readLedControl(bleDevice)
    }

    override fun onScanStarted(success: Boolean) {
    }


    override fun onScanning(result: BleDevice) {

    }

    override fun onScanFailed(errorCode: Int) {
    }

    override fun onScanFinished(scanResult: BleDevice) {
    }

    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        device: BleDevice,
        gatt: BluetoothGatt,
        status: Int,
    ) {
        Log.d("OtaViewModel", "onDisConnected: 111111")
        model.onDisconnect(device)
    }
}
