/*
 * Watches scan results started by `doWork` when the `BaseDevice` has no `bleDevice` yet, and
 * decides which advertised device to connect. An exact MAC match always wins; a name match from
 * the product type is used only when the params hold no MAC, which covers first-time pairing. In
 * both cases it logs a "search" record, stops the scan, stores the `bleDevice` on the use case and
 * launches `connectDevice`. A scan failure is logged and published to the repository's scan state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import android.util.Log
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.state.ScanState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeviceScanCallback(
    private val params: ConnectDevicesUseCase.Params,
    private val useCase: ConnectDevicesUseCase,
    private val productType: ProductTypeBean?
) : BleScanCallback() {
    override fun onScanStarted(success: Boolean) {
        Log.d("ConnectDevicesUseCase", "onScanStarted")
    }

    override fun onScanning(bleDevice: BleDevice) {
        Log.d("ConnectDevicesUseCase", "onScanning:${bleDevice.name}---${bleDevice.mac}")
        // The comparison ignores case, so "aa:bb:cc:dd:ee:ff" in the params matches a scanned
        // "AA:BB:CC:DD:EE:FF".
        if (params.device.mac.equals(bleDevice.mac, ignoreCase = true)) {
            useCase.recordLogUseFun(
                deviceName = bleDevice.name,
                deviceMac = bleDevice.mac,
                params = params,
                recordType = "search",
                connectStatus = null,
                errorValue = null
            )
            // The scan is stopped before connecting so that later results do not lead to another
            // `connectDevice`.
            useCase.stopScanning()
            // `connectDevice` uses this `bleDevice`, so it has to be stored before the connect is
            // launched.
            useCase.baseDevice?.bleDevice = bleDevice
            GlobalScope.launch(Dispatchers.Main) {
                useCase.connectDevice(params)
            }
        } else {
            // Matches the advertised name exactly against the product's Bluetooth names, and does
            // nothing when the product type or its list is null.
            productType?.productBluetoothName?.firstOrNull { it == bleDevice.name }?.let {
                // If the params do carry a MAC, a name match is only logged, and scanning goes on
                // until the exact MAC appears or the timeout ends it.
                useCase.recordLogUseFun(
                    deviceName = bleDevice.name,
                    deviceMac = bleDevice.mac,
                    params = params,
                    recordType = "search",
                    connectStatus = null,
                    errorValue = null
                )
                //判定是不是未配网的设备 或者是重连
                if (params.device.mac.isNullOrBlank()) {
                    //首次配网
                    useCase.stopScanning()
                    useCase.baseDevice?.bleDevice = bleDevice
                    GlobalScope.launch(Dispatchers.Main) {
                        useCase.connectDevice(params)
                    }
                }
            }
        }
    }

    override fun onScanFailed(errorCode: Int) {
        Log.d("ConnectDevicesUseCase", "onScanFailed")
        useCase.recordLogUseFun(
            deviceName = params.device.name,
            deviceMac = params.device.mac,
            params = params,
            recordType = "search",
            connectStatus = "scanfailed",
            errorValue = "errorCode=$errorCode"
        )
        // Scan failures reach observers of the repository's scan state, not
        // `connectionStateBlock`.
        useCase.repository.scanStateFlow.value = ScanState.Error(errorCode)
    }

    /**
     * Finishing, including after the 30-second timeout with no match, sends nothing to the caller.
     */
    override fun onScanFinished(scanResultList: List<BleDevice>) {
        Log.d("ConnectDevicesUseCase", "onScanFinished")
    }
}
