/*
 * Reacts to FastBle scan results while a ConnectDevicesUseCase looks for one target device. A
 * device is accepted when its MAC equals the target MAC. A device is also accepted when its name
 * is one of the product's Bluetooth names and either the target has no MAC or the MAC sits in an
 * OTA list for one of those names. On acceptance it stops scanning, attaches the BleDevice to
 * baseDevice and starts the matching connect step on the main dispatcher. A scan failure is logged
 * and published as an error scan state.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoapp.domain.constants.OTADeviceConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeviceScanCallback(
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val params: ConnectDevicesUseCase.Params,
    private val productType: ProductTypeBean?,
) : BleScanCallback() {

    override fun onScanStarted(success: Boolean) {
    }

    override fun onScanning(bleDevice: BleDevice) {
        // The exact MAC match is checked first, so a hit whose MAC equals params.device.mac
        // connects even if its name is not in the product list.
        if (bleDevice.mac == params.device.mac) {
            connectDevicesUseCase.recordLogUseFun(
                bleDevice.name,
                bleDevice.mac,
                params,
                "search",
                null,
                null,
            )
            connectDevicesUseCase.stopScanning()
            connectDevicesUseCase.baseDevice?.let {
                it.bleDevice = bleDevice
            }

            // Connecting runs in a new coroutine on Main, so onScanning returns without waiting
            // for it.
            GlobalScope.launch(Dispatchers.Main) {
                ConnectOnScanning(connectDevicesUseCase, params)()
            }
        } else {
            // A device with a known product name was found, but not the expected MAC
            if (productType?.productBluetoothName?.find { it == bleDevice.name } != null) {
                // This "search" record is written even when the OTA check below then rejects the
                // device.
                connectDevicesUseCase.recordLogUseFun(
                    bleDevice.name,
                    bleDevice.mac,
                    params,
                    "search",
                    null,
                    null,
                )
                // With no target MAC, any device with a matching name is taken.
                if (params.device.mac.isNullOrBlank()) {
                    connectDevicesUseCase.stopScanning()
                    connectDevicesUseCase.baseDevice?.let { it.bleDevice = bleDevice }
                    GlobalScope.launch(Dispatchers.Main) {
                        ConnectOnScanningLet1(connectDevicesUseCase, params, bleDevice)()
                    }
                } else {
                    // Accept devices whose MAC is listed for OTA under one of the product names
                    productType?.productBluetoothName?.forEach {
                        (
                            OTADeviceConstant.otaMACListMap[it]?.find { mac ->
                                mac == bleDevice.mac
                            }
                                ?: return@forEach
                            ).let { _ ->
                            connectDevicesUseCase.stopScanning()
                            // Only the first product name whose OTA list holds this MAC is used,
                            // so stop and connect happen once.
                            connectDevicesUseCase.baseDevice?.let { it.bleDevice = bleDevice }
                            GlobalScope.launch(Dispatchers.Main) {
                                ConnectOnScanningLet2(connectDevicesUseCase, params, bleDevice)()
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    override fun onScanFinished(scanResultList: List<BleDevice?>?) {
    }

    override fun onScanFailed(errorCode: Int) {
        connectDevicesUseCase.recordLogUseFun(
            params.device.name,
            params.device.mac,
            params,
            "search",
            "scanfailed",
            "errorCode=$errorCode",
        )
        // Writing the repository's flow lets observers of scanStateFlow see the failure code.
        connectDevicesUseCase.devicesRepository.scanStateFlow.value = ScanState.Error(errorCode)
    }
}
