/*
 * Picks one BLE device to connect to from a scan. Each scanned device is checked against the saved
 * MAC, then against the OTA MAC lists for the product's Bluetooth names, and the first hit stops
 * the scan. When no MAC is saved, the strongest result is taken at scan end instead. The chosen
 * device goes into the view model, and the outcome goes to scanCompleteCallback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant

/**
 * Scans for the given device (by MAC or OTA MAC list) and stores the match in the view model.
 */
class ScanDeviceCallback(
    private val device: Device,
    private val viewModel: GlobalAllDevicesViewModel,
    private val scanCompleteCallback: ((Boolean) -> Unit)?,
    private val productType: ProductTypeBean?
) : BleScanCallback() {
    /**
     * Set by onScanning on a hit, so that onScanFinished does not report failure for a device it
     * has already found.
     */
    private var matched = false

    override fun onScanStarted(success: Boolean) {

    }

    override fun onScanning(bleDevice: BleDevice) {
        // The saved MAC is compared ignoring case, while the OTA list check below needs an exact
        // match.
        if (device.mac.equals(bleDevice.mac, true)) {
            matched = true
            viewModel.needConnectDevice = bleDevice
            BleManager.getInstance().cancelScan()
            scanCompleteCallback?.invoke(true)
        } else {

            productType?.productBluetoothName?.forEach { productBlueToothName ->
                val otaMacList: List<String> =
                    OTADeviceConstant.otaMACListMap[productBlueToothName] ?: return@forEach

                val findMacAddress = otaMacList.firstOrNull { it == bleDevice.mac }

                if (findMacAddress != null) {
                    matched = true
                    viewModel.needConnectDevice = bleDevice
                    BleManager.getInstance().cancelScan()
                    scanCompleteCallback?.invoke(true)
                    return
                }
            }

        }
    }

    override fun onScanFailed(errorCode: Int) {

    }

    override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
        if (device.mac.isNullOrEmpty()) {
            if ((scanResultList?.size ?: 0) > 1) {
                // Negating RSSI makes the ascending in-place sort put the strongest signal first,
                // e.g. -40 before -70.
                scanResultList!!.sortBy { -it.rssi }
            }
            viewModel.needConnectDevice = scanResultList?.firstOrNull()
            viewModel.needConnectDevice?.let {
                scanCompleteCallback?.invoke(true)
            } ?: let {
                scanCompleteCallback?.invoke(false)
            }
        } else if (!matched) {
            // With a saved MAC, failure is reported only when no hit came during scanning, because
            // a hit has already reported true.
            scanCompleteCallback?.invoke(false)
        }
    }

}
