/*
 * Scans for and connects to a device, reacting only to a successful connection. There it flags the
 * device as an FQC problem device and copies in the MAC it connected with. Then it passes the
 * device on to the view model's connectDevice with the stored function key. Every other scan and
 * connect event is a no-op.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.bluetooth.BluetoothGatt

import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device

class ScanAndConnectCallback(
    private val device: Device,
    private val viewModel: GlobalAllDevicesViewModel,
    private val functionNameKey: String?
) :
    BleScanAndConnectCallback() {
    override fun onScanFinished(scanResult: BleDevice?) = Unit

    override fun onScanFailed(errorCode: Int) = Unit

    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
        // The flag and MAC are set before connectDevice, so that call receives the updated device.
        device.isFQCProblemDevice = true
        device.mac = bleDevice.mac
        viewModel.connectDevice(functionNameKey, device, true)
    }

    /**
     * A failed connection is silently ignored, so connectDevice is never called and the caller
     * gets no signal.
     */
    override fun onConnectFail(bleDevice: BleDevice, exception: BleException?) = Unit
    override fun onScanStarted(success: Boolean) = Unit
    override fun onScanning(result: BleDevice) = Unit
    override fun onStartConnect() = Unit
    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        device: BleDevice?,
        gatt: BluetoothGatt?,
        status: Int
    ) = Unit
}
