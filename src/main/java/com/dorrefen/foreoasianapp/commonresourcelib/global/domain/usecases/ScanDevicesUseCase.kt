/*
 * Starts a repository device scan limited to 30,000 ms (30L * 1000) for the given names. It then
 * returns the repository's scan-state flow, which the caller collects for progress and results.
 * The scan is started before the flow is handed back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ScanDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<ScanDevicesUseCase.Params, StateFlow<ScanState>>() {

    companion object {
        private const val SCAN_TIMEOUT_MILLIS = 30L * 1000
    }

    data class Params(val nameList: MutableList<String>)

    override suspend fun doWork(params: Params): StateFlow<ScanState> {
        repository.scanDevices(scanDurationMillis = SCAN_TIMEOUT_MILLIS, nameList = params.nameList)
        return repository.scanStateFlow
    }
}
