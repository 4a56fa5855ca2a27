/*
 * Passes FastBle scan-and-connect events for the OTA flow on to GlobalOtaViewModel. Scan events
 * are ignored. Connect start and failure post a ConnectionState to deviceConnectStatus, success
 * goes to deviceConnected, and disconnection goes to onDisconnect. While isChangeA2BFlag is set,
 * Connecting is not posted, and a failed connect also writes an upgrade log entry.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.bluetooth.BluetoothGatt
import android.util.Log

import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils

class OtaConnectCallback(val viewModel: GlobalOtaViewModel) : BleScanAndConnectCallback() {
    override fun onScanStarted(success: Boolean) {
        // do nothing
    }

    override fun onScanning(bleDevice: BleDevice) {
        // do nothing
    }

    override fun onScanFinished(scanResult: BleDevice) {
        // do nothing
    }

    override fun onStartConnect() {
        // connect device
        if (!viewModel.isChangeA2BFlag) {
            // Posted only when isChangeA2BFlag is false; a failure still posts ConnectFail in
            // either case.
            viewModel.deviceConnectStatus.postValue(ConnectionState.Connecting)
        }
    }

    override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
        // Connection fails, update the connection status
        viewModel.deviceConnectStatus.postValue(ConnectionState.ConnectFail)
        if (viewModel.isChangeA2BFlag) {
            // The detail string joins the mac, the app version name and comeFrom with commas; the
            // two leading codes are passed as they stand.
            viewModel.addProductOtaUpgradeLog(
                "0",
                "2",
                "Reconnect device(upgrading mac address)",
                "connect fails," + bleDevice.mac + ","+ AppUtils.getVersionName(viewModel.context) + ","+viewModel.comeFrom
            )
        }
    }

    /**
     * The gatt and status arguments are dropped; only the BleDevice reaches deviceConnected.
     */
    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
        // Connection success, update the connection status
        viewModel.deviceConnected(bleDevice)
    }

    override fun onScanFailed(errorCode: Int) {
        // do nothing
    }

    /**
     * Runs the same way whether or not the disconnect was requested; only the device is passed on.
     */
    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        device: BleDevice,
        gatt: BluetoothGatt,
        status: Int
    ) {
        Log.d("OtaViewModel", "onDisConnected: 111111")
        // Disconnect callback
        viewModel.onDisconnect(device)
    }
}
