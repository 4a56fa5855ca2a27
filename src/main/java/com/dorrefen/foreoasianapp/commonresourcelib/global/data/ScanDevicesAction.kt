/*
 * Starts a fresh name-filtered BLE scan that ends itself. Earlier scans and timers are stopped and
 * results cleared first, then a timeout in the repository scope cancels the scan.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.util.Log
import com.dorrefen.common.state.ScanState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanDevicesAction(
    private val repository: DefaultDevicesRepository,
    private val nameList: List<String>,
    private val scanDurationMillis: Long,
) {
    operator fun invoke() {
        if (!repository.bluetoothProvider.isEnabled()) {
            repository.logDebug("Cannot start scan, bluetooth is not enabled")
            return
        }
        // The old timeout is cancelled first so it cannot end this new scan early.
        repository.scanTimeoutJob?.cancel()
        repository.cancelScan()
        repository.clearScannedDevices()
        Log.d("scannedde", "scanDevices: $nameList}")
        // Start BLE scan
        repository.bluetoothProvider.startScan(nameList)
        repository.scanStateFlow.value = ScanState.Scanning
        repository.logDebug("scannedDevices${repository.scannedDevices}")
        // Cancel the scan after scanDurationMillis milliseconds
        repository.scanTimeoutJob = repository.repositoryScope.launch {
            delay(scanDurationMillis)
            repository.cancelScan()
        }
    }
}
