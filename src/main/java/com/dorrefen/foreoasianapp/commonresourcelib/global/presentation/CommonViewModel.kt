/*
 * Starts and stops a Bluetooth LE scan for the user's devices. startGlobalScan hands the shared
 * device list to the repository on an IO coroutine tied to this view model, and stopGlobalScan
 * clears the repository's devices before stopping the scanner singleton.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.scan.GlobalBleScanner
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonViewModel @Inject constructor(
    private val devicesRepository: DevicesRepository
) : ViewModel() {

    fun startGlobalScan() {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceList = CommonLibConfig.userDeviceList.value
            // While the shared list is still null, no scan is started.
            deviceList?.let {
                devicesRepository.globalScanDevices(deviceList)
            }
        }
    }

    fun stopGlobalScan() {
        devicesRepository.clearAllBleDevices()
        GlobalBleScanner.getInstance().stopLeScan()
    }


}
