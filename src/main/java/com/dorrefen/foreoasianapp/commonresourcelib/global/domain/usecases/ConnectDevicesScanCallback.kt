/*
 * Watches BLE scan results for the device the connection params ask for, then hands the match to a
 * connect step. Rules are tried in order: exact MAC match, then a name listed for the product
 * type, then the FAQ1 "TNT" name. Every match stops scanning, stores the BleDevice on
 * cduc.baseDevice and launches the connect step on Main in cduc.scope. A scan failure is logged
 * and pushed to scanStateFlow as ScanState.Error.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.util.Log
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectDevicesScanCallback(
    private val params: ConnectDevicesUseCase.Params,
    val cduc: ConnectDevicesUseCase,
    private val productType: ProductTypeBean?
) : BleScanCallback() {
    override fun onScanStarted(success: Boolean) {
    }

    override fun onScanning(bleDevice: BleDevice) {
        // An exact MAC match wins over every name rule, and the return keeps later rules from also
        // firing for the same result.
        if (bleDevice.mac == params.device.mac) {
            Log.d(
                "scannedde",
                "onScanning: ${bleDevice.mac + bleDevice.name + "  ------  " + params.device.mac + params.device.name}"
            )
            cduc.recordLogUseFun(
                bleDevice.name, bleDevice.mac, params, "search", "onScanning", null
            )

            // Each matching branch keeps this order: stop scanning, record the device, then launch
            // the connect work.
            cduc.stopScanning()
            cduc.baseDevice?.bleDevice = bleDevice
            cduc.scope.launch(Dispatchers.Main) {
                ScanConnectTask(cduc, bleDevice, params)()
            }
            return
        }
        val productBluetoothName = productType?.productBluetoothName
        // Only runs when productType is non-null and a listed Bluetooth name equals the scanned
        // name exactly; otherwise control falls through to the FAQ1 check.
        productBluetoothName?.firstOrNull { it == bleDevice.name }?.let {
            cduc.recordLogUseFun(
                bleDevice.name, bleDevice.mac, params, "search", "onScanning", null
            )
            // With no stored MAC (null or blank), the first device whose name matches is taken.
            if (params.device.mac.isNullOrBlank()) {
                Log.d(
                    "scannedde",
                    "onScanning111: ${bleDevice.mac + bleDevice.name + "  ------  " + params.device.mac + params.device.name}"
                )
                cduc.stopScanning()
                cduc.baseDevice?.bleDevice = bleDevice
                cduc.scope.launch(Dispatchers.Main) {
                    ScanConnectOnceTask(cduc, bleDevice, params)()
                }
            } else {
                // With a stored MAC, the scanned MAC must appear in the OTA MAC list of one of the
                // product's names. For example, stored MAC "A" and a scanned name match with MAC
                // "B" not listed give no connection. Because forEach is inline, the return below
                // leaves onScanning itself.
                productType?.productBluetoothName?.forEach {
                    val list = OTADeviceConstant.otaMACListMap[it]
                    list?.firstOrNull() { mac ->
                        mac == bleDevice.mac
                    }?.let {
                        cduc.stopScanning()
                        cduc.baseDevice?.bleDevice = bleDevice
                        cduc.scope.launch(Dispatchers.Main) {
                            cduc.connectDevice(bleDevice, params)
                        }
                        return
                    }
                }
            }
            // A name match that fails the MAC lists is ignored without reaching the FAQ1 rule, and
            // scanning carries on.
            return
        }
        //FAQ1 系列设备name为TNT，需要通过是TNT来判断
        if (params.device.isFAQ1Series() && "TNT".equals(bleDevice.name, true)) {
            cduc.stopScanning()
            cduc.baseDevice?.bleDevice = bleDevice
            cduc.scope.launch(Dispatchers.Main) {
                cduc.connectDevice(bleDevice, params)
            }
            return
        }
    }

    override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
    }

    override fun onScanFailed(errorCode: Int) {
        cduc.recordLogUseFun(
            params.device.name,
            params.device.mac,
            params,
            "search",
            "onScanFailed errorCode=$errorCode",
            "errorCode=$errorCode"
        )
        // Observers of the repository's scan state receive the raw error code.
        cduc.devicesRepository.scanStateFlow.value = ScanState.Error(errorCode)
    }
}
