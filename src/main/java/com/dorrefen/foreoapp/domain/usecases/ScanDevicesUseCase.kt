/*
 * Starts a device scan limited to the given names and a fixed timeout, then returns the
 * repository's scan state flow so callers can watch progress.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ScanDevicesUseCase @Inject constructor(private val repository: DevicesRepository) :
    SuspendUseCase<ScanDevicesUseCase.Params, StateFlow<ScanState?>>() {

    companion object {
        /**
         * 30000 milliseconds, which is 30 seconds, for each scan.
         */
        private const val SCAN_TIMEOUT_MILLIS = 30000L
    }

    override suspend fun doWork(params: Params): StateFlow<ScanState?> {
        repository.scanDevices(SCAN_TIMEOUT_MILLIS, params.nameList)
        // This is the repository's own flow, not one made for this call. Its value may be null.
        return repository.scanStateFlow
    }

    data class Params(
        val nameList: List<String>
    )

}
