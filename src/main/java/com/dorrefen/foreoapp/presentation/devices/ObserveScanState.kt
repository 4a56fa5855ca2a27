/*
 * Collects scan states, each posted to the view model's scanState.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.foreoapp.domain.usecases.invoke

internal suspend fun AllDevicesViewModel.observeScanState() {
    observeScanStateUseCase().collect(ScanStateCollector(this))
}
