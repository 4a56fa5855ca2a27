/*
 * Scans for the device whose MAC matches address and starts connecting as soon as it appears, then
 * stops the scan. isConnecting is shared state: onScanning sets it, and onScanFinished reads it to
 * decide whether to fall back to connectAAAA with the full result list. An empty result or a
 * failed scan sets ConnectFail. During the A2B change, both cases also write an upgrade log entry.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import android.util.Log

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils

import kotlin.jvm.internal.Ref

@Suppress("DEPRECATION")
internal class OtaScanCallback(
    // Set once the target device was found and a connection was started
    private val isConnecting: Ref.BooleanRef,
    private val model: FAQOtaViewModel,
    private val scanRuleConfig: BleScanRuleConfig,
    private val address: String,
) : BleScanCallback() {

    override fun onScanStarted(success: Boolean) = Unit

    override fun onScanning(result: BleDevice) {
        // The MAC comparison ignores case, so aa:bb:… matches AA:BB:….
        if (address.equals(result.mac, true)) {
            Log.d("OtaViewModel", "onScanning: ${result.mac}")
            // The flag is set before connecting and cancelling, so a later onScanFinished sees
            // that a connection is already under way and does not fall back.
            isConnecting.element = true
            model.connect(result)
            BleManager.getInstance().cancelScan()
        }
    }

    override fun onScanFinished(scanResultList: MutableList<BleDevice>) {
        Log.d("OtaViewModel", "onScanFinished: ${isConnecting.element}----${scanResultList.size}")
        if (scanResultList.isEmpty()) {
            model.deviceConnectStatus.setValue(ConnectionState.ConnectFail)
            if (model.isChangeA2BFlag) model.addProductOtaUpgradeLog(
                "0",
                "2",
                "Reconnect device(upgrading mac address)",
                "cannot find the device," + scanRuleConfig.deviceMac + "," + AppUtils.getVersionName(
                    model.context,
                ) + "," + model.comeFrom,
            )
        } else {
            // Devices were found, but none matched address during scanning, so the whole list goes
            // to connectAAAA.
            if (!isConnecting.element) {
                model.connectAAAA(scanResultList)
            }
        }
    }

    override fun onScanFailed(errorCode: Int) {
        model.deviceConnectStatus.setValue(ConnectionState.ConnectFail)
        // Unlike onScanFinished, this branch tests otaStatus instead of isChangeA2BFlag, and it
        // also resets otaStatus to DISCONNECTED before logging.
        if (model.otaStatus.value == OtaStatus.CHANGE_A_TO_B) {
            model.otaStatus.value = OtaStatus.DISCONNECTED
            model.addProductOtaUpgradeLog(
                "0",
                "2",
                "Reconnect device(upgrading mac address)",
                "cannot find the device," + scanRuleConfig.deviceMac + "," + AppUtils.getVersionName(
                    model.context,
                ) + "," + model.comeFrom,
            )
        }
    }
}
