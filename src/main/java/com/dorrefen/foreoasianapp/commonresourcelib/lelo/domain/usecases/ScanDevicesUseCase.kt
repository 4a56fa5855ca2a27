/*
 * Starts a repository scan with a fixed timeout and a caller-supplied list of names, then returns
 * the repository's scan-state flow so callers can observe the scan.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases

import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ScanDevicesUseCase @Inject constructor(
    private val repository: DevicesRepository
) : SuspendUseCase<ScanDevicesUseCase.Params, StateFlow<ScanState>>() {

    companion object {
        /**
         * 30000 ms is 30 seconds; every scan started here uses it, and callers cannot change it.
         */
        private const val SCAN_TIMEOUT_MILLIS = 30000L
    }

    data class Params(val nameList: List<String>)

    override suspend fun doWork(params: Params): StateFlow<ScanState> {
        /**
         * The scan call is awaited first, so the flow is returned only after scanDevices returns.
         */
        repository.scanDevices(SCAN_TIMEOUT_MILLIS, params.nameList)
        return repository.scanStateFlow
    }

}
