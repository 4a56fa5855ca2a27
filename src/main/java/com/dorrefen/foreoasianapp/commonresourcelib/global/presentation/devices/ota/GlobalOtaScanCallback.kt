/*
 * Scans for the device to reconnect to during OTA and passes any match to the view model. A device
 * matches if its MAC equals the target address, ignoring case, or if it appears in the stored MAC
 * list of any given name. A match sets the shared isConnecting flag, connects and stops the scan.
 * When the scan ends, an empty result marks the connection failed. A non-empty result goes to
 * connectAAAA unless a match has already connected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import kotlin.jvm.internal.Ref

/**
 * isConnecting is a mutable reference shared with the caller, so both this callback and its
 * creator see whether a match has already started connecting.
 */
class GlobalOtaScanCallback(
    private val isConnecting: Ref.BooleanRef,
    private val viewModel: GlobalOtaViewModel,
    private val scanRuleConfig: BleScanRuleConfig,
    private val nameList: List<String>,
    private val address: String
) : BleScanCallback() {

    override fun onScanStarted(success: Boolean) {

    }

    override fun onScanning(bleDevice: BleDevice) {
        // This check ignores case, but the name-based fallback below compares MACs exactly, so a
        // MAC whose case differs only matches here.
        if (address.equals(bleDevice.mac, true)) {
            Log.d("OtaViewModel", "onScanning: " + bleDevice.mac)
            isConnecting.element = true
            viewModel.connect(bleDevice)
            BleManager.getInstance().cancelScan()
            return
        }
        // Fall back to the known MAC addresses of the listed device names
        nameList.forEach { name ->
            OTADeviceConstant.otaMACListMap[name]?.find { it == bleDevice.mac }?.also {
                isConnecting.element = true
                viewModel.connect(bleDevice)
                BleManager.getInstance().cancelScan()
                // Both forEach and also are inline, so this return leaves onScanning itself, which
                // gives at most one connect per scanned device.
                return
            }
        }
    }

    override fun onScanFinished(scanResultList: List<BleDevice>) {
        Log.d(
            "OtaViewModel",
            "onScanFinished: ${isConnecting.element}----${scanResultList.size}"
        )

        if (scanResultList.isNullOrEmpty()) {
            viewModel.deviceConnectStatus.value = ConnectionState.ConnectFail
            if (viewModel.isChangeA2BFlag) {
                viewModel.addProductOtaUpgradeLog(
                    "0",
                    "2",
                    "Reconnect device(upgrading mac address)",
                    "cannot find the device," + scanRuleConfig.deviceMac + "," + AppUtils.getVersionName(
                        viewModel.context
                    ) + "," + viewModel.comeFrom
                )
            }
        } else {
            if (!isConnecting.element) {
                viewModel.connectAAAA(scanResultList,nameList)
            }
        }
    }

    override fun onScanFailed(errorCode: Int) {
        viewModel.deviceConnectStatus.value = ConnectionState.ConnectFail
        // Only the CHANGE_A_TO_B state is moved to DISCONNECTED and logged; in any other state the
        // failure only sets ConnectFail.
        if (viewModel.otaStatus.value == OtaStatus.CHANGE_A_TO_B) {
            viewModel.otaStatus.value = OtaStatus.DISCONNECTED
            viewModel.addProductOtaUpgradeLog(
                "0",
                "2",
                "Reconnect device(upgrading mac address)",
                "cannot find the device," + scanRuleConfig.deviceMac + "," + AppUtils.getVersionName(viewModel.context) + "," + viewModel.comeFrom
            )
        }
    }
}
