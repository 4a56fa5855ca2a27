/*
 * Handles a BLE scan for the device to update. The first scanned device that matches the target
 * address, or a MAC listed for one of the given names, is connected and the scan is cancelled.
 * When the scan ends with results but no such match, the list goes to the model's connectAAAA. An
 * empty result or a scan failure marks the connection as failed and may add an upgrade log entry.
 * isConnecting is a shared Ref, so the end-of-scan check can see whether a connection has already
 * started.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.constants.OTADeviceConstant
import kotlin.jvm.internal.Ref

class ScanDeviceCallback(
    private val isConnecting: Ref.BooleanRef,
    private val scanRuleConfig: BleScanRuleConfig,
    private val model: OtaViewModel,
    private val nameList: List<String>,
    private val address: String
) : BleScanCallback() {
    override fun onScanStarted(success: Boolean) = Unit

    /**
     * Runs for each device found; the address match ignores case, but the MAC lookup for each name
     * uses exact string equality.
     */
    override fun onScanning(bleDevice: BleDevice) {
        if (address.equals(bleDevice.mac, true)) {
            Log.d("OtaViewModel", "onScanning: ${bleDevice.mac}")
            // The flag is set before connecting so that onScanFinished will not start a second
            // connection.
            isConnecting.element = true
            model.connect(bleDevice)
            BleManager.getInstance().cancelScan()
        } else {
            // Only the first name whose MAC list contains this device is used, so connect and
            // cancelScan run once.
            nameList.forEach { name ->
                OTADeviceConstant.otaMACListMap[name]?.find { mac ->
                    mac == bleDevice.mac
                }?.let {
                    isConnecting.element = true
                    model.connect(bleDevice)
                    BleManager.getInstance().cancelScan()
                    // Because forEach is inline, this return leaves onScanning itself and not just
                    // the lambda.
                    return
                }
            }
        }
    }

    override fun onScanFinished(scanResultList: List<BleDevice>) {
        Log.d("OtaViewModel", "onScanFinished: ${isConnecting.element}----${scanResultList.size}")
        // An empty list means no device was seen; the log entry is added only while the model's
        // isChangeA2BFlag is set.
        if (scanResultList.isEmpty()) {
            model.deviceConnectStatus.value = ConnectionState.ConnectFail

            if (model.isChangeA2BFlag) {
                model.addProductOtaUpgradeLog(
                    "0",
                    "2",
                    "Reconnect device(upgrading mac address)",
                    "cannot find the device,${scanRuleConfig.deviceMac},3.3.1,${model.comeFrom}"
                )
            }
        } else {
            // Either value of isChangeA2BFlag leads to the same call, made only if no connection
            // started during scanning.
            if (model.isChangeA2BFlag) {
                if (!isConnecting.element) {
                    model.connectAAAA(scanResultList, nameList)
                }

            } else {
                if (!isConnecting.element) {
                    model.connectAAAA(scanResultList, nameList)
                }
            }
        }
    }

    override fun onScanFailed(errorCode: Int) {
        model.deviceConnectStatus.value = ConnectionState.ConnectFail
        // Only a failure during CHANGE_A_TO_B moves the status to DISCONNECTED and adds a log
        // entry; otherwise only the connect status changes.
        if (model.otaStatus.value == OtaStatus.CHANGE_A_TO_B) {
            model.otaStatus.value = OtaStatus.DISCONNECTED
            model.addProductOtaUpgradeLog(
                "0",
                "2",
                "Reconnect device(upgrading mac address)",
                "cannot find the device,${scanRuleConfig.deviceMac},3.3.1,${model.comeFrom}"
            )
        }
    }
}
